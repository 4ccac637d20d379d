// Stand-in for SuspensionIndexBar (com.github.mcxtzhang:SuspensionIndexBar, not served): an item whose
// target text is turned into pinyin to find its index tag.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    /** Whether the target text needs converting; items that do not keep their own tag. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** The text the item is indexed and sorted by. */
    public abstract String getTarget();
}
