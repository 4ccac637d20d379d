package com.example.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.album.entity.PhotoItem;
import com.example.album.view.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a photo list, the photo counterpart of VideoBrowseDF. The user can toggle
 * the shown photo's selection up to maxCount; without a selected list (null) it only previews.
 */
public class PhotoBrowseDF extends DialogFragment implements View.OnClickListener {
    private int currentPosition;
    private int maxCount;
    private List<PhotoItem> photos;
    private List<PhotoItem> selectedPhotos;
    private ImageView selectView;
    private TextView indicatorText;

    public static PhotoBrowseDF newInstance(ArrayList<PhotoItem> photos, ArrayList<PhotoItem> selectedPhotos,
                                            int position, int maxCount) {
        PhotoBrowseDF df = new PhotoBrowseDF();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("maxCount", maxCount);
        args.putParcelableArrayList("totalPhotoList", photos);
        args.putParcelableArrayList("selectPhotoList", selectedPhotos);
        df.setArguments(args);
        return df;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Bundle args = requireArguments();
        currentPosition = args.getInt("position", 0);
        maxCount = args.getInt("maxCount", 0);
        photos = args.getParcelableArrayList("totalPhotoList");
        selectedPhotos = args.getParcelableArrayList("selectPhotoList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.video_browse_df, container, false);
        ViewPager viewPager = root.findViewById(R.id.viewPager);
        indicatorText = root.findViewById(R.id.tv_indicate);
        selectView = root.findViewById(R.id.imv_select);
        selectView.setVisibility(selectedPhotos == null ? View.GONE : View.VISIBLE);
        selectView.setOnClickListener(this);
        showPage(currentPosition);
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showPage(i);
            }
        });
        viewPager.setCurrentItem(currentPosition);
        return root;
    }

    /** The select tint and the one-based "index/total" indicator of the shown photo. */
    private void showPage(int position) {
        currentPosition = position;
        boolean selected = photos.get(position).isSelected();
        selectView.setColorFilter(getResources().getColor(selected ? R.color.colorAccent : R.color.unselected_color));
        indicatorText.setText((position + 1) + "/" + photos.size());
    }

    @Override
    public void onClick(View v) {
        PhotoItem photo = photos.get(currentPosition);
        // Adding stops at maxCount selected photos; deselecting always passes.
        if (selectedPhotos.size() >= maxCount && !photo.isSelected()) {
            UiUtils.showToast(getActivity(), getString(R.string.max_select_photo, maxCount));
            return;
        }
        photo.setSelected(!photo.isSelected());
        if (photo.isSelected()) {
            selectedPhotos.add(photo);
        } else {
            selectedPhotos.remove(photo);
        }
        showPage(currentPosition);
    }

    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomImageView view = new ZoomImageView(container.getContext());
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.load(photos.get(position).getPath(), view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
