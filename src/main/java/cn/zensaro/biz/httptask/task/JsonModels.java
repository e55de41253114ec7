package cn.zensaro.biz.httptask.task;

import cn.jpush.im.android.api.model.UserInfo;

/** Shapes of the JSON entities that the IM server's events and lists carry. */
public final class JsonModels {
    private JsonModels() {
    }

    /** A user on a blacklist, since ctime. */
    public static class BlacklistEntity {
        public UserInfo userInfo;
        public long ctime;
    }

    /** A contact's memo name and memo text. */
    public static class ContactInfoEntity {
        public String memo_name;
        public String memo_others;
    }

    /** What a group-info update changed (type) and its new value (result). */
    public static class UpdateEntity {
        public int type;
        public String result;

        public enum Type {
            group_type_changed(1), group_max_member_count_changed(2);

            private final int value;

            Type(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }

            public static Type getTypeFromValue(int value) {
                for (Type type : values()) {
                    if (type.value == value) {
                        return type;
                    }
                }
                return null;
            }
        }
    }
}
