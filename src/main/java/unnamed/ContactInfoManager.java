/*
 * Keeps an in-memory cache of user records keyed by user id in front of the user table reached
 * through UserDao and DbProxy, and is used as a single shared instance from getInstance. Reads
 * look in the cache first, fall back to the database on a miss and cache any non-null result. Each
 * setter and bulk update writes the database first, then patches the cached object for that id
 * only if one is already cached, so a write never adds a cache entry. Static helpers pass straight
 * through to UserDao and never touch the cache. The keys and arguments used for every write come
 * from the STRINGS table, which is filled when the class loads.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.zensaro.biz.cache.MemoryCache;
import cn.zensaro.biz.httptask.task.JsonModels;
import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ContactInfoManager {

    /**
     * Eighteen entries filled once at class load; the update methods use them as ContentValues
     * keys and as the arguments to DbProxy.update.
     */
    private static final String[] STRINGS = new String[0x12];

    // XORs each char with a repeating five-value key; the first char is always touched
    private static int decode(String encoded, int index) {
        char[] ch = encoded.toCharArray();
        int k = 0;
        while (k < ch.length) {
            ch[k] = (char) (ch[k] ^ (k % 5 == 0 ? 0b1011001 : k % 5 == 1 ? 0b1110001 : k % 5 == 2 ? 0b1100100 : k % 5 == 3 ? 0b1110010 : 0b1001101));
            k++;
        }
        STRINGS[index] = new String(ch).intern();
        return index + 1;
    }

    static {
        // The for header has no increment step; each decode call returns the next index, so slots
        // 0 through 0x11 are each filled once.
        for (int j = 0; j < 0x12; j = decode("", j));
    }

    /**
     * Keyed by getUserID(); there is only one manager, so this one cache backs every read and
     * every setter patch.
     */
    private ObjectCache<Long , cn.zensaro.biz.model.InternalUserInfo> userCache = new MemoryCache<Long , cn.zensaro.biz.model.InternalUserInfo>();
    private static ContactInfoManager instance = null;

    /**
     * put replaces any earlier object with the same id; the method returns false only for null
     * input.
     */
    public boolean cacheUser(cn.zensaro.biz.model.InternalUserInfo userInfo) {
        if (userInfo != null) {
            userCache.put(userInfo.getUserID() , userInfo);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ContactInfoManager() {}

    /**
     * Empties only the memory cache; database rows are untouched, so later reads reload from
     * UserDao.
     */
    public final void clearCache() {
        userCache.clear();
    }

    /**
     * Misses are not remembered: an id that is absent from the database is looked up again by
     * UserDao on every call.
     */
    public final cn.zensaro.biz.model.InternalUserInfo loadUser(long userId) {
        cn.zensaro.biz.model.InternalUserInfo user = getCachedUser(userId);
        if (user == null) {
            user = UserDao.getUserInfo(userId);
            if (user != null) {
                cacheUser(user);
            }
        }
        return user;
    }

    public final cn.zensaro.biz.model.InternalUserInfo loadUserByName(String username, String appKey) {
        // Resolves name plus appKey to an id through UserIdCache, then follows the same
        // cache-then-database path as loadUser.
        long userId = UserIdCache.get(username, appKey);
        cn.zensaro.biz.model.InternalUserInfo user = getCachedUser(userId);
        if (user == null) {
            user = UserDao.getUserInfo(userId);
            if (user != null) {
                cacheUser(user);
            }
        }
        return user;
    }

    public static int getBlacklist(long userNo) {
        return UserDao.getBlacklist(userNo);
    }

    /**
     * Synchronized, so two threads making the first call at the same time still end up sharing one
     * instance.
     */
    public static synchronized ContactInfoManager getInstance() {
        if (instance == null) {
            instance = new ContactInfoManager();
        }
        return instance;
    }

    public static List<UserInfo> getAllUsers() {
        return UserDao.getAllUsers();
    }

    /**
     * Returns the users for the given ids; users missing from the cache are loaded
     * from the database and cached.
     */
    public final List<cn.zensaro.biz.model.InternalUserInfo> getUsers(Collection<Long> userIds) {
        // A null collection gives null rather than an empty list.
        if (userIds == null) {
            return null;
        }
        // LinkedHashMap keeps the input order and collapses duplicate ids; for ids [5, 3, 5] the
        // result holds keys 5 then 3, and the list has at most two users.
        Map<Long, cn.zensaro.biz.model.InternalUserInfo> result = new LinkedHashMap<Long, cn.zensaro.biz.model.InternalUserInfo>();
        // Ids that missed the cache, each with a null placeholder; the map is handed to
        // UserDao.loadUsers and its values are then cached and merged.
        Map<Long, cn.zensaro.biz.model.InternalUserInfo> missing = new HashMap<Long, cn.zensaro.biz.model.InternalUserInfo>();
        List<cn.zensaro.biz.model.InternalUserInfo> list = new ArrayList<cn.zensaro.biz.model.InternalUserInfo>();
        for (long userId : userIds) {
            cn.zensaro.biz.model.InternalUserInfo user = getCachedUser(userId);
            result.put(userId, user);
            if (user == null) {
                missing.put(userId, null);
            }
        }
        // The database is queried only when at least one id missed the cache.
        if (missing.size() > 0) {
            UserDao.loadUsers(missing);
            // cacheUsers skips entries that are still null after loading, so ids the database
            // could not supply are not cached.
            cacheUsers(missing);
            // Re-putting an existing key does not move it in a LinkedHashMap, so loaded users keep
            // their original positions.
            result.putAll(missing);
        }
        list.addAll(result.values());
        // Removes every null, so ids found neither in the cache nor in the database are dropped
        // and the list can be shorter than the input.
        list.removeAll(Collections.singleton(null));
        return list;
    }

    public static String getUserAppKey(long uid) {
        // getUserKeyById returns a pair read here as [0] = user name and [1] = app key, matching
        // getUserName below.
        return UserDao.getUserKeyById(uid)[1];
    }

    public static String getUserName(long uid) {
        return UserDao.getUserKeyById(uid)[0];
    }

    public static int getNoDisturb(long uid) {
        return UserDao.getNoDisturb(uid);
    }

    public static String[] getUserKey(long uid) {
        return UserDao.getUserKeyById(uid);
    }

    private cn.zensaro.biz.model.InternalUserInfo getCachedUser(long userId) {
        return userCache.get(userId);
    }

    /**
     * Entries with a null key or null value are skipped; the method always returns true.
     */
    private boolean cacheUsers(Map<Long, cn.zensaro.biz.model.InternalUserInfo> userinfoList) {
        for (Map.Entry<Long, cn.zensaro.biz.model.InternalUserInfo> entry : userinfoList.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            userCache.put(entry.getKey(), entry.getValue());
        }
        return true;
    }

    public static long getUserIdByName(String username, String appKey) {
        return UserDao.getUserId(username, appKey);
    }

    /**
     * The cache is patched only when upsertUser reports success and the user is already cached;
     * otherwise the returned false leaves the cache unchanged.
     */
    public final boolean syncUser(cn.zensaro.biz.model.InternalUserInfo userInfo) {
        boolean saved = false;
        if (userInfo != null) {
            saved = UserDao.upsertUser(userInfo, true, false, false, false);
            if (saved) {
                cn.zensaro.biz.model.InternalUserInfo oldUserInfo = getCachedUser(userInfo.getUserID());
                if (oldUserInfo != null) {
                    // Passes false for the three flags that updateUsers forwards as withBlacklist,
                    // withNoDisturb and withRelation.
                    oldUserInfo.copyFrom(userInfo, false, false, false);
                }
            }
        }
        return saved;
    }

    /**
     * Returns true as soon as the transaction is handed to DbProxy.runAsyncInTransaction, so the
     * result does not report whether the writes succeeded; a null map returns false with no work.
     */
    public final boolean importMemoNames(Map<Long, JsonModels.ContactInfoEntity> list) {
        if (list == null) {
            return false;
        }
        DbProxy.runAsyncInTransaction(new DbProxy.Transaction() {

            // A separate five-entry table for this transaction class, filled by its own static
            // initializer.
            private static final String[] TRANSACTION_STRINGS = new String[5];

            // XORs each char with a repeating five-value key; the first char is always touched
            private static int decodeTransactionString(String encoded, int index) {
                char[] ch = encoded.toCharArray();
                int k = 0;
                while (k < ch.length) {
                    ch[k] = (char) (ch[k] ^ (k % 5 == 0 ? 0b1101100 : k % 5 == 1 ? 0b1110111 : k % 5 == 2 ? 0b1011011 : k % 5 == 3 ? 0b1111011 : 0b1000100));
                    k++;
                }
                TRANSACTION_STRINGS[index] = new String(ch).intern();
                return index + 1;
            }

            static {
                for (int j = 0; j < 5; j = decodeTransactionString("", j));
            }

            @Override
            public final Object execInTransaction(ChatPoolManager dbPool) throws JMessageException {
                for (Map.Entry<Long, JsonModels.ContactInfoEntity> entry : list.entrySet()) {
                    long userNo = entry.getKey();
                    JsonModels.ContactInfoEntity entity = entry.getValue();
                    ContentValues ctv = new ContentValues();
                    // Always set, even when the entity is null; STRINGS[6] is the key setFriend
                    // writes, and the cache patch below likewise marks the user as a friend.
                    ctv.put(STRINGS[6], 1);
                    // A null memo field is left out of the update rather than cleared, so the
                    // stored value survives.
                    if (entity != null && entity.memo_name != null) {
                        ctv.put(TRANSACTION_STRINGS[3], entity.memo_name);
                    }
                    if (entity != null && entity.memo_others != null) {
                        ctv.put(TRANSACTION_STRINGS[2], entity.memo_others);
                    }
                    UserDao.updateById(ctv, userNo);
                    cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
                    if (userInfo != null) {
                        userInfo.setFriend(true);
                        if (entity != null && entity.memo_name != null) {
                            userInfo.setNotename(entity.memo_name);
                        }
                        if (entity != null && entity.memo_others != null) {
                            userInfo.setNoteText(entity.memo_others);
                        }
                    }
                    // Logs the user id and the full ContentValues written for it.
                    Logger.log(TRANSACTION_STRINGS[4] , TRANSACTION_STRINGS[0] + userNo + TRANSACTION_STRINGS[1] + ctv);
                }
                return null;
            }
        });
        return true;
    }

    /**
     * Saves the whole list in one UserDao call, then patches each cached user; the three
     * with-flags are passed to copyFrom, so each controls the same part of both the save and the
     * cache patch.
     */
    public final boolean updateUsers(List<cn.zensaro.biz.model.InternalUserInfo> userInfos, boolean sync, boolean withBlacklist,
                                     boolean withNoDisturb, boolean withRelation) {
        if (userInfos != null) {
            UserDao.saveUsers(userInfos, sync, withBlacklist, withNoDisturb, withRelation);
            for (cn.zensaro.biz.model.InternalUserInfo userInfo : userInfos) {
                cn.zensaro.biz.model.InternalUserInfo oldUserInfo = getCachedUser(userInfo.getUserID());
                if (oldUserInfo != null) {
                    oldUserInfo.copyFrom(userInfo, withBlacklist, withNoDisturb, withRelation);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true for any non-null input; the result of UserDao.saveUser is not checked before
     * the cache is patched.
     */
    public final boolean saveUser(cn.zensaro.biz.model.InternalUserInfo userInfo) {
        if (userInfo != null) {
            UserDao.saveUser(userInfo);
            cn.zensaro.biz.model.InternalUserInfo oldUserInfo = getCachedUser(userInfo.getUserID());
            if (oldUserInfo != null) {
                oldUserInfo.copyFrom(userInfo, false, false, false);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the gender's ordinal as text; for example, a constant at ordinal 2 is stored as "2".
     */
    public final boolean setGender(long userNo, UserInfo.Gender gender) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xd], String.valueOf(gender.ordinal()));
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setGender(gender);
        }
        return true;
    }

    /**
     * Like every single-field setter below: one row update by id, then the cached object is
     * patched only if present; always returns true.
     */
    public final boolean setAvatar(long userNo, String avatar) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[7], avatar);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setAvatar(avatar);
        }
        return true;
    }

    public final boolean setSignature(long userNo, String signature) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0x9], signature);
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setSignature(signature);
        }
        return true;
    }

    public final boolean setAddress(long userNo, String address) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xc], address);
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setAddress(address);
        }
        return true;
    }

    public final boolean setRegion(long userNo, String region) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xf], region);
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setRegion(region);
        }
        return true;
    }

    public final boolean setFriend(long userNo, boolean friend) {
        ContentValues values = new ContentValues();
        // Booleans are stored as 1 or 0; setBlacklisted and setNoDisturb follow the same encoding.
        values.put(STRINGS[6], friend ? 1 : 0);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setFriend(friend);
        }
        return true;
    }

    /**
     * Writes the STRINGS[0xb] key, while the cached object is patched through setAvatarMediaID.
     */
    public final boolean setAvatarUrl(long userNo, String avatarUrl) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xb], avatarUrl);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setAvatarMediaID(avatarUrl);
        }
        return true;
    }

    public final boolean setBlacklisted(long userNo, boolean blacklisted) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xa], blacklisted ? 1 : 0);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setBlacklist(blacklisted ? 1 : 0);
        }
        return true;
    }

    public final boolean setNoDisturb(long userNo, boolean noDisturb) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0], noDisturb ? 1 : 0);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setNoDisturb(noDisturb ? 1 : 0);
        }
        return true;
    }

    public static int isFriend(long uid) {
        return UserDao.isFriend(uid);
    }

    public final boolean setMTime(long userNo, int mTime) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[8], mTime);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setmTime(mTime);
        }
        return true;
    }

    public final boolean setNoteText(long userNo, String noteText) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[3], noteText);
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setNoteText(noteText);
        }
        return true;
    }

    public final boolean setNotename(long userNo, String notename) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[5], notename);
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setNotename(notename);
        }
        return true;
    }

    public final boolean setNickname(long userNo, String nickname) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[4], nickname);
        UserDao.updateById(values, userNo);
        UserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setNickname(nickname);
        }
        return true;
    }

    public final boolean setBirthday(long userNo, String birthday) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xe], birthday);
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            userInfo.setBirthday(birthday);
        }
        return true;
    }

    /**
     * One DbProxy.update over the STRINGS[1] target with selection STRINGS[2] and no selection
     * arguments, then every cached user is reset to 0.
     */
    public final boolean clearAllNoDisturb() {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0] , 0);
        DbProxy.update(STRINGS[1] , values , STRINGS[2] , null);
        Collection<cn.zensaro.biz.model.InternalUserInfo> infos = userCache.values();
        for (cn.zensaro.biz.model.InternalUserInfo info : infos) {
            if (info != null) {
                info.setNoDisturb(0);
            }
        }
        return true;
    }

    /**
     * Resets the same three keys that setFriend, setNotename and setNoteText write, using empty
     * strings rather than null for the two text keys.
     */
    public final boolean clearAllFriends() {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0x6], 0);
        values.put(STRINGS[0x5], "");
        values.put(STRINGS[0x3], "");
        DbProxy.update(STRINGS[0x1], values , STRINGS[0x11] , null);
        Collection<cn.zensaro.biz.model.InternalUserInfo> infos = userCache.values();
        for (cn.zensaro.biz.model.InternalUserInfo info : infos) {
            if (info != null) {
                info.setFriend(false);
                info.setNotename("");
                info.setNoteText("");
            }
        }
        return true;
    }

    /**
     * Same shape as clearAllNoDisturb, with the STRINGS[0x10] selection and the blacklist key.
     */
    public final boolean clearAllBlacklisted() {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xa], 0);
        DbProxy.update(STRINGS[0x1] , values , STRINGS[0x10] , null);
        Collection<cn.zensaro.biz.model.InternalUserInfo> infos = userCache.values();
        for (cn.zensaro.biz.model.InternalUserInfo info : infos) {
            if (info != null) {
                info.setBlacklist(0);
            }
        }
        return true;
    }

    /**
     * The map keys are used directly as ContentValues keys; the database is written before the
     * cache, so a bad cast below throws only after the row has already changed.
     */
    public final void updateUserInfo(long userNo, Map<String, Object> updatedFields) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> entry : updatedFields.entrySet()) {
            String content;
            if (UserInfo.Field.extras.toString().equals(entry.getKey())) {
                // Extras are serialized by ValueSerializer rather than stored through
                // String.valueOf.
                content = ValueSerializer.serialize(entry.getValue());
                values.put(entry.getKey(), content);
            } else {
                // String.valueOf turns a null value into the text "null", and numbers into their
                // decimal text.
                content = String.valueOf(entry.getValue());
                values.put(entry.getKey(), content);
            }
        }
        UserDao.updateById(values, userNo);
        cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
        if (userInfo != null) {
            // only the fields that the update carries change
            if (updatedFields.containsKey(UserInfo.Field.address.toString())) {
                userInfo.setAddress((String) updatedFields.get(UserInfo.Field.address.toString()));
            }
            if (updatedFields.containsKey(UserInfo.Field.birthday.toString())) {
                userInfo.setBirthday((String) updatedFields.get(UserInfo.Field.birthday.toString()));
            }
            if (updatedFields.containsKey(UserInfo.Field.gender.toString())) {
                // The gender value must be an Integer, which UserInfo.Gender.get maps back to a
                // constant.
                userInfo.setGender(UserInfo.Gender.get((Integer) updatedFields.get(UserInfo.Field.gender.toString())));
            }
            if (updatedFields.containsKey(UserInfo.Field.region.toString())) {
                userInfo.setRegion((String) updatedFields.get(UserInfo.Field.region.toString()));
            }
            if (updatedFields.containsKey(UserInfo.Field.nickname.toString())) {
                userInfo.setNickname((String) updatedFields.get(UserInfo.Field.nickname.toString()));
            }
            if (updatedFields.containsKey(UserInfo.Field.signature.toString())) {
                userInfo.setSignature((String) updatedFields.get(UserInfo.Field.signature.toString()));
            }
            if (updatedFields.containsKey(UserInfo.Field.extras.toString())) {
                // Extras must be a Map<String, Object> here, matching what ValueSerializer stored
                // above.
                @SuppressWarnings("unchecked")
                Map<String, Object> extrasTemp = (Map<String, Object>) updatedFields.get(UserInfo.Field.extras.toString());
                userInfo.setUserExtras(extrasTemp);
            }
        }
    }

    public static long getUserIdByName(SQLiteDatabase db , String userName ) {
        return UserDao.getUserIdByName(db , userName);
    }

    /**
     * One updateByIds call for all ids, then each cached user is patched; userNos must be non-null
     * because it is iterated.
     */
    public final boolean setBlacklistedForUsers(Collection<Long> userNos, boolean blacklisted) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0xa], blacklisted ? 1 : 0);
        UserDao.updateByIds(userNos, values);
        for (long userNo : userNos) {
            cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
            if (userInfo != null) {
                userInfo.setBlacklist(blacklisted ? 1 : 0);
            }
        }
        return true;
    }

    public final boolean setNoDisturbForUsers(Collection<Long> userNos, boolean noDisturb) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0], noDisturb ? 1 : 0);
        UserDao.updateByIds(userNos, values);
        for (long userNo : userNos) {
            cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
            if (userInfo != null) {
                userInfo.setNoDisturb(noDisturb ? 1 : 0);
            }
        }
        return true;
    }

    /**
     * Batch form of the friend reset in clearAllFriends, limited to the given ids.
     */
    public final boolean clearFriendsForUsers(Collection<Long> userNos) {
        ContentValues values = new ContentValues();
        values.put(STRINGS[0x6], 0);
        values.put(STRINGS[0x5], "");
        values.put(STRINGS[0x3], "");
        UserDao.updateByIds(userNos, values);
        for (long userNo : userNos) {
            cn.zensaro.biz.model.InternalUserInfo userInfo = getCachedUser(userNo);
            if (userInfo != null) {
                userInfo.setFriend(false);
                userInfo.setNotename("");
                userInfo.setNoteText("");
            }
        }
        return true;
    }

}
