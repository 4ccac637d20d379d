// Stand-in for SuspensionIndexBar (com.github.mcxtzhang:SuspensionIndexBar, not served): a vertical bar of
// index letters. Given the list, it converts each target to pinyin (ICU Han-Latin), tags it with
// its first letter (A-Z, else "#") and sorts the list by that; touching a letter shows it in the
// hint view and scrolls the list to the first item with that tag.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Setting the list converts, tags and sorts it in place. Items that skip conversion come first;
 * the rest are ordered by letter (A-Z, then #) and then by pinyin. If ICU fails, the raw text
 * stands as the pinyin. With setNeedRealIndex(true), which must be called before the list is set,
 * the letters are only the tags present, in sorted order. A touch at y falls into one of
 * equal-height bands, one per letter, and lifting or cancelling hides the hint view.
 */
public class IndexBar extends View {

    private static final List<String> INDEX_STRINGS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static Transliterator toLatin;

    private List<String> indexDatas = new ArrayList<>(INDEX_STRINGS);
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (!bean.isNeedToPinyin()) {
                continue;
            }
            String pinyin = toPinyin(bean.getTarget());
            bean.setBaseIndexPinyin(pinyin);
            String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
        }
        List<BaseIndexPinyinBean> sorted = new ArrayList<>(sourceDatas);
        Collections.sort(sorted, (a, b) -> {
            // items kept out of the conversion (e.g. pinned ones) stay first, in their order
            if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
            }
            int byTag = Integer.compare(INDEX_STRINGS.indexOf(a.getBaseIndexTag()), INDEX_STRINGS.indexOf(b.getBaseIndexTag()));
            return byTag != 0 ? byTag : a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        @SuppressWarnings("unchecked")
        List<BaseIndexPinyinBean> target = (List<BaseIndexPinyinBean>) sourceDatas;
        for (int i = 0; i < sorted.size(); i++) {
            target.set(i, sorted.get(i));
        }
        if (needRealIndex) {
            indexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (bean.getBaseIndexTag() != null && !indexDatas.contains(bean.getBaseIndexTag())) {
                    indexDatas.add(bean.getBaseIndexTag());
                }
            }
        } else {
            indexDatas = new ArrayList<>(INDEX_STRINGS);
        }
        requestLayout();
        return this;
    }

    private static synchronized String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (toLatin == null) {
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return toLatin.transliterate(text).replace(" ", "");
        } catch (RuntimeException e) {
            return text;
        }
    }

    private int indexAt(float y) {
        if (indexDatas.isEmpty() || getHeight() == 0) {
            return -1;
        }
        int i = (int) (y / getHeight() * indexDatas.size());
        return Math.max(0, Math.min(indexDatas.size() - 1, i));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexDatas.isEmpty()) {
            return;
        }
        float gap = (float) getHeight() / indexDatas.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexDatas.size(); i++) {
            float baseline = gap * i + gap / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                if (index < 0) {
                    return true;
                }
                String tag = indexDatas.get(index);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    pressedShowTextView.setText(tag);
                }
                if (layoutManager != null && sourceDatas != null) {
                    for (int i = 0; i < sourceDatas.size(); i++) {
                        if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
