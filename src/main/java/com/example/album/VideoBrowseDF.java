/*
 * Full-screen dialog that pages through videos, showing each video's cover with a play button, a
 * position indicator and a select toggle. Its inputs travel in the argument Bundle built by
 * newInstance and are read back in onCreate, so they are kept if the fragment is recreated. Paging
 * updates currentPosition, which the select, play and long-click handlers all read. Selecting
 * flips the video's flag and keeps selectedVideos in step, capped at maxCount. The caller hears
 * back through the dismiss listener and the long-click listener.
 */
package com.example.album;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.album.entity.Video;
import com.example.album.util.IntentHelper;
import com.example.album.view.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoBrowseDF extends DialogFragment
        implements View.OnClickListener,
        View.OnLongClickListener {
    /**
     * When true, the select toggle is hidden and the dialog only browses.
     */
    private boolean onlyView;
    private int currentPosition;
    private int maxCount;
    private List<Video> videos;
    private List<Video> selectedVideos;
    private ImageView selectView;
    private TextView indicatorText;
    private OnVideoLongClickListener longClickListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Page views are reused through slots indexed by position modulo the array length. With 6
     * slots, positions 1 and 7 share one view.
     */
    private View[] itemViews;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            // Stored so the click handlers act on the page now shown.
            currentPosition = i;
            boolean selected = videos.get(i).isSelected();
            // The toggle tint follows the selected flag of the newly shown video.
            int color = getResources().getColor(selected ? R.color.colorAccent : R.color.unselected_color);
            selectView.setColorFilter(color);
            updateIndicator(i);
        }
    };

    public interface OnVideoLongClickListener {
        void onVideoLongClick(Video video);
    }

    /**
     * position is the page to open at, and maxCount caps how many videos can be selected. Both
     * lists are stored as parcelable lists under fixed keys that onCreate reads back.
     */
    public static VideoBrowseDF newInstance(ArrayList<Video> videos,ArrayList<Video> selectedVideos,
                                            int position, int maxCount, boolean onlyView) {
        VideoBrowseDF df = new VideoBrowseDF();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("maxCount", maxCount);
        args.putBoolean("onlyView", onlyView);
        args.putParcelableArrayList("totalVideoList", videos);
        args.putParcelableArrayList("selectVideoList", selectedVideos);
        df.setArguments(args);
        return df;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        itemViews = new View[6];
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Without arguments every field keeps its default and videos stays null.
        if (args == null) return;
        onlyView = args.getBoolean("onlyView", false);
        currentPosition = args.getInt("position", 0);
        maxCount = args.getInt("maxCount", 0);
        videos = args.getParcelableArrayList("totalVideoList");
        selectedVideos = args.getParcelableArrayList("selectVideoList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.video_browse_df, container, false);
        ViewPager viewPager = root.findViewById(R.id.viewPager);
        // Keeps two pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(2);
        indicatorText = root.findViewById(R.id.tv_indicate);
        selectView = root.findViewById(R.id.imv_select);
        selectView.setVisibility(onlyView ? View.GONE : View.VISIBLE);
        selectView.setOnClickListener(this);

        boolean selected = videos.get(0).isSelected();
        int color = getResources().getColor(selected ? R.color.colorAccent : R.color.unselected_color);
        selectView.setColorFilter(color);
        // The indicator starts at the opening position: position 2 of 10 videos shows 3/10.
        updateIndicator(currentPosition);

        viewPager.setAdapter(new VideoPagerAdapter());
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The page listener is added before setCurrentItem, so moving to an opening page other
        // than 0 runs onPageSelected and updates the position, tint and indicator.
        viewPager.setCurrentItem(currentPosition);
        return root;
    }

    private void updateIndicator(int position) {
        String text = (position + 1) + "/" + videos.size();
        indicatorText.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imv_select) {
            Video video = videos.get(currentPosition);
            List<Video> temp = selectedVideos;
            // Adding is refused once maxCount videos are selected, for example with maxCount 9 and
            // 9 already chosen. Deselecting is still allowed.
            if (temp.size() >= maxCount && !video.isSelected()) {
                UiUtils.showToast(getActivity(), getString(R.string.max_select_video, maxCount));
                return;
            }

            video.setSelected(!video.isSelected());
            boolean selected = video.isSelected();
            if (temp.contains(video) && !selected) {
                temp.remove(video);
            } else if (selected) {
                temp.add(video);
            }

            int color = getResources().getColor(selected ? R.color.colorAccent : R.color.unselected_color);
            selectView.setColorFilter(color);
        } else if (id == R.id.iv_play) {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            final String videoPath = videos.get(currentPosition).getPath();
            Intent intent = IntentHelper.createVideoViewIntent(getActivity(), new File(videoPath));
            // startActivity would throw if no app can handle the intent, so a toast is shown
            // instead.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                UiUtils.showToast(activity, getString(R.string.no_available_player));
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v instanceof ZoomImageView) {
            if (longClickListener != null) {
                longClickListener.onVideoLongClick(videos.get(currentPosition));
            }
        }
        // Returns true for every view, which consumes the long press. Only a ZoomImageView
        // notifies the listener.
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) { this.dismissListener = dismissListener; }

    class VideoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View convertView;
            // An empty slot gets a freshly inflated view, with the play click wired once. A filled
            // slot's view is reused and only its cover is reloaded.
            if (itemViews[position % itemViews.length] == null) {
                convertView = View.inflate(getActivity(), R.layout.video_list_item_df, null);
                itemViews[position % itemViews.length] = convertView;
                convertView.findViewById(R.id.iv_play).setOnClickListener(VideoBrowseDF.this);
            } else {
                convertView = itemViews[position % itemViews.length];
            }

            container.addView(convertView);
            ImageView coverView = convertView.findViewById(R.id.iv_cover);
            com.bumptech.glide.request.RequestOptions options = ImageLoader.defaultOptions().centerCrop();
            ImageLoader.load(videos.get(position).getPath(), coverView, options);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view stays in itemViews for the next position that maps to the same
            // slot.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
