/*
 * Lists switch settings, each constant returning a fixed number from its own override of id().
 * These numbers are not ordinals: FIRST_RECHARGE is the sixth constant, ordinal 5, yet id()
 * returns 7, and later values jump to 50, 100 and 127. All fourteen ids are distinct, so turning a
 * number back into a constant takes a scan of values() comparing id().
 */
package com.evleto.live.model;

public enum SwitchId {
    /**
     * 弹幕价格id
     */
    BARRAGE_PRICE {
        @Override
        public int id() {
            return 1;
        }
    },
    /**
     * 礼物数量选择
     */
    GIFT_NUM {
        @Override
        public int id() {
            return 2;
        }
    },
    /**
     * H5域名
     */
    H5_DOMAIN {
        @Override
        public int id() {
            return 3;
        }
    },
    /**
     * 全服弹幕价格
     */
    FULL_BARRAGE_PRICE {
        @Override
        public int id() {
            return 4;
        }
    },
    /**
     * 充值域名
     */
    PAY_DOMAIN {
        @Override
        public int id() {
            return 5;
        }
    },
    /**
     * 首充
     */
    FIRST_RECHARGE {
        @Override
        public int id() {
            return 7;
        }
    },
    /**
     * Unlike its neighbours it has no doc comment; its id is 8, directly after FIRST_RECHARGE's 7.
     */
    TRANSFER_PRICE {
        @Override
        public int id() {
            return 8;
        }
    },
    /**
     * 牧场开关
     */
    SHOW_FARM {
        @Override
        public int id() {
            return 50;
        }
    },
    /**
     * 金蛋开关
     */
    SHOW_GOLDEN_EGG {
        @Override
        public int id() {
            return 52;
        }
    },
    /**
     * 新年活动入口
     */
    NEW_YEAR_ENTER {
        @Override
        public int id() {
            return 54;
        }
    },
    /**
     * H5域名测试
     */
    H5_TEST {
        @Override
        public int id() {
            return 100;
        }
    },
    /**
     * 金币兑换比例
     */
    EXCHANGE_RATE {
        @Override
        public int id() {
            return 120;
        }
    },
    /**
     * 豪华列表进入人数
     */
    RICH_CLUB_MIN_PEOPLE {
        @Override
        public int id() {
            return 123;
        }
    },
    /**
     * 提现开关
     */
    WITHDRAW {
        @Override
        public int id() {
            return 127;
        }
    };

    /**
     * Abstract, so every constant must supply a body returning its id; a new constant without one
     * does not compile.
     */
    public abstract int id();
}
