// Stand-in for SuspensionIndexBar (com.github.mcxtzhang:SuspensionIndexBar, not served): an item that
// may head a group: its group tag and whether a header is shown for it.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
