/*
 * Mutable carrier for a push-address change sent to an anchor: the target index, the new push node
 * string and a length. All three are set in the constructor and can be replaced through setters.
 */
package com.evleto.live.model;

/**
 * 通知主播变更推流地址结构
 */
public class RecvAlterRtmpInfo
{
    private long nSuperIDx;
    private String pushNode;
    /**
     * Stored as given; nothing here checks it against the length of pushNode.
     */
    private int len;

    public RecvAlterRtmpInfo(long nSuperIDx, String pushNode, int len)
    {
        this.nSuperIDx = nSuperIDx;
        this.pushNode = pushNode;
        this.len = len;
    }

    public long getnSuperIDx()
    {
        return nSuperIDx;
    }

    public void setnSuperIDx(long nSuperIDx)
    {
        this.nSuperIDx = nSuperIDx;
    }

    public String getPushNode()
    {
        return pushNode;
    }

    public void setPushNode(String pushNode)
    {
        this.pushNode = pushNode;
    }

    public int getLen()
    {
        return len;
    }

    public void setLen(int len)
    {
        this.len = len;
    }

}
