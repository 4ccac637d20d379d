/*
 * Read-only record of a gift entry: user id, name, pictures, gift count, price and an add-time
 * string. Equality and hashing rest on id alone.
 */
package com.evleto.live.model;

public class ChequeRecord {
    private String myname;
    private int id;
    private long useridx;
    private String smallpic;
    private String icon;
    private int giftnum;
    private int price;
    private String addtime;

    public int getId() {
        return this.id;
    }

    public long getUserIdx() {
        return this.useridx;
    }

    public int getGiftNum() {
        return this.giftnum;
    }

    public int getPrice() {
        return this.price;
    }

    public String getAddtime() {
        return this.addtime;
    }

    public String getMyname() {
        return this.myname;
    }

    public String getSmallPic() {
        return this.smallpic;
    }

    public String getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(Object o) {
        // Anything that is not a ChequeRecord, including null, is never equal.
        if (!(o instanceof ChequeRecord)) {
            return false;
        }
        ChequeRecord another = (ChequeRecord) o;
        if (another.getId() == this.id) {
            return true;
        }
        // Reached only when the ids differ. Object identity then applies, which cannot match,
        // because the same object would have the same id.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashing consistent with equals: records with id 7 always share hash
        // 7.
        return this.id;
    }
}
