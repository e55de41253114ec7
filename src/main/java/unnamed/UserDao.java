/*
 * Reads and writes the local user table and keeps single conversations in step with it. Each
 * reader queries through DbProxy after a ChatUtils.checkInitialized guard, maps rows with readUser
 * and closes its own cursor. On missing data a reader returns 0, an empty string, an empty result
 * or null, depending on the method. Writers build ContentValues from an InternalUserInfo and
 * upsert or update by user name plus app key, or by id. On success they call syncConversation to
 * refresh the conversation title, avatar, stored user values and the user id cache. Table names,
 * column names, SQL fragments and log text come from the strings array filled in the static
 * initializer.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.UserInfo;
import cn.zensaro.biz.model.InternalUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户信息数据访问
 */
public final class UserDao {

    /**
     * 获取黑名单标记
     */
    public static int getBlacklist(long id) {
        // Looks up one int column for the row whose id column (strings[3]) equals id, via
        // queryInt; a missing row yields 0, the same as a stored 0.
        return queryInt(strings[3], new String[]{String.valueOf(id)}, strings[11]);
    }

    /**
     * 获取免打扰标记
     */
    public static int getNoDisturb(long id) {
        return queryInt(strings[3], new String[]{String.valueOf(id)}, strings[4]);
    }

    /**
     * 检查用户是否是好友关系
     */
    public static int isFriend(long id) {
        // Returns the stored friend flag, which buildValues writes as 1 for a friend and 0
        // otherwise.
        return queryInt(strings[3], new String[]{String.valueOf(id)}, strings[12]);
    }

    public static String getNotename(long id) {
        // Goes through queryString, so an empty string comes back when no row matches.
        return queryString(strings[3], new String[]{String.valueOf(id)}, strings[16]);
    }

    public static String getNoteText(long id) {
        return queryString(strings[3], new String[]{String.valueOf(id)}, strings[0]);
    }

    /**
     * 从本地数据库获取一个用户信息
     *
     * @param uid 用户Id
     * @return 用户信息
     */
    public static InternalUserInfo getUserInfo(long uid) {
        String where = MessageKeys.buildWhere(strings[3]);
        String[] selectionArgs = {String.valueOf(uid)};

        // When the check fails, returns null without touching the database.
        if (ChatUtils.checkInitialized(strings[26])) {
            // A null projection fetches every column, which readUser needs because it reads each
            // one by name.
            Cursor cursor = DbProxy.query(strings[21], null, where, selectionArgs, null, null);
            return readFirstUser(cursor);
        } else {
            return null;
        }
    }

    /**
     * 读取用户信息
     * @param cursor 数据库 {@link Cursor}
     * @return 用户信息，若 cursor 无数据则返回 null
     */
    private static InternalUserInfo readFirstUser(Cursor cursor) {
        // Walks every row and keeps the last one read, so if several rows share the id the final
        // row wins. A null or empty cursor gives null, and the cursor is closed on every path.
        InternalUserInfo user = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    user = readUser(cursor);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return user;
    }

    /**
     * 通过userName获取用户id
     */
    public static long getUserIdByName(SQLiteDatabase database, String userName) {
        // Unlike getUserId, this queries the passed database directly and matches on user name
        // alone; 0 means either not ready or not found.
        if (!ChatUtils.checkInitialized(strings[32])) {
            return 0;
        }

        long userId = 0;
        Cursor cursor = database.query(strings[21], new String[]{strings[3]},
                MessageKeys.buildWhere(strings[5]), new String[]{userName}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            try {
                // Only the first matching row is read.
                if (cursor.moveToNext()) {
                    userId = cursor.getLong(cursor.getColumnIndex(strings[3]));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }

        return userId;
    }

    /**
     * 通过userName和appkey获取用户id
     *
     * @param userName 用户帐号
     * @param appKey   应用ID
     * @return 用户Id
     */
    public static long getUserId(String userName, String appKey) {
        // Here 0 is both the not-initialized result and the not-found result.
        if (!ChatUtils.checkInitialized(strings[24])) {
            return 0;
        }
        Cursor cursor = DbProxy.query(strings[21], new String[]{strings[3]},
                MessageKeys.buildWhere(strings[5], strings[15]),
                new String[]{userName, appKey}, null, null);
        return readUserId(cursor);
    }

    /**
     * Reads the id column of the first row only and always closes the cursor; a null or empty
     * cursor gives 0.
     */
    private static long readUserId(Cursor cursor) {
        long userId = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                if (cursor.moveToNext()) {
                    userId = cursor.getLong(cursor.getColumnIndex(strings[3]));
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return userId;
    }

    /**
     * 通过userId获取userName和appKey
     *
     * @param userId 用户Id
     * @return 用户标识身份的字符串数组，按照 userName 和 appKey 的顺序排列
     */
    public static String[] getUserKeyById(long userId) {
        // Returns null only when the database is not initialized; a missing user instead gives
        // readUserKey's array of two nulls.
        if (!ChatUtils.checkInitialized(strings[23])) {
            return null;
        }
        Cursor cursor = DbProxy.query(strings[21], new String[]{strings[5], strings[15]},
                MessageKeys.buildWhere(strings[3]), new String[]{String.valueOf(userId)}, null,
                null);
        return readUserKey(cursor);
    }

    private static String[] readUserKey(Cursor cursor) {
        // Allocated before the emptiness check, so callers get a two-slot array even when no row
        // exists.
        String[] userKey = new String[2];
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return userKey;
        }
        try {
            if (cursor.moveToNext()) {
                userKey[0] = cursor.getString(cursor.getColumnIndex(strings[5]));
                userKey[1] = cursor.getString(cursor.getColumnIndex(strings[15]));
            }
        } finally {
            cursor.close();
        }
        return userKey;
    }

    /**
     * 获取用户列表
     *
     * @return 用户列表
     */
    public static List<UserInfo> getAllUsers() {
        // Returns null when not initialized and an empty list when there are no rows, so callers
        // must handle both.
        if (!ChatUtils.checkInitialized(strings[28])) {
            return null;
        }
        // strings[29] serves as the whole selection, with no arguments bound.
        Cursor cursor = DbProxy.query(strings[21], null, strings[29], null,
                null, null);
        return readUserList(cursor);
    }

    private static List<UserInfo> readUserList(Cursor cursor) {
        List<UserInfo> userList = new ArrayList<UserInfo>();
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return userList;
        }
        try {
            while (cursor.moveToNext()) {
                // Each row becomes a new InternalUserInfo; readUser may also start an asynchronous
                // app-key write-back for that row.
                userList.add(readUser(cursor));
            }
        } finally {
            cursor.close();
        }
        return userList;
    }

    /**
     * 从本地数据库获取用户信息
     *
     * @param needCheckUsers 需要获取信息的用户集合
     */
    public static void loadUsers(Map<Long, InternalUserInfo> needCheckUsers) {
        // 检查是否已经初始化
        if (!ChatUtils.checkInitialized(strings[36])) {
            return;
        }

        // The map's keys drive the query, and its values are overwritten in place with rows read
        // from the database.
        Set<Long> userIds = needCheckUsers.keySet();
        String downloadSQL = null;
        // An empty key set gives an empty clause, which the check below turns into an early
        // return.
        String where = MessageKeys.buildInClause(strings[3], userIds);

        // 检查条件是否为空
        if (TextUtils.isEmpty(where)) {
            Logger.debug(strings[6], strings[37]);
        } else {
            // Appends the clause to the base query at strings[35]; the ids go in separately as
            // selection arguments from MessageKeys.inArgs.
            downloadSQL = new StringBuilder(strings[35]).append(where).toString();
        }

        // 构造的SQL语句为空
        if (downloadSQL == null) {
            // Reached only when the where clause was empty, so an empty map ends here after two
            // log lines.
            Logger.info(strings[6], strings[34]);
            return;
        }

        fillUserMap(DbProxy.rawQuery(downloadSQL, MessageKeys.inArgs(userIds)), needCheckUsers);
    }

    /**
     * Stores each row under its user id, so ids that are found replace their map entries and ids
     * that are not found keep the caller's value. Example: the map {5 -> a, 7 -> b} with only id 5
     * in the table ends with 7 -> b and 5 -> the row read.
     */
    private static void fillUserMap(Cursor cursor, Map<Long, InternalUserInfo> userInfoMap) {
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    InternalUserInfo user = readUser(cursor);
                    userInfoMap.put(user.getUserID(), user);
                }
            } finally {
                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 将USER信息保存至本地数据库
     *
     * @param user user需要被保存的用户实体
     */
    public static Task<Boolean> saveUser(InternalUserInfo user) {
        // A null user never reaches the database, and the task completes with false at once.
        if (user == null) {
            Logger.warn(strings[6], strings[27]);
            return Task.forResult(Boolean.FALSE);
        }

        fixGender(user);

        String where = MessageKeys.buildWhere(strings[5], strings[15]);
        String[] conditions = new String[]{user.getUserName(), user.getAppKey()};
        Task<Boolean> existsTask;
        if (!ChatUtils.checkInitialized(strings[26])) {
            existsTask = Task.forResult(Boolean.FALSE);
        } else {
            // Runs the existence query asynchronously; ExistsCallback closes the cursor and turns
            // it into exists()'s verdict.
            existsTask = DbProxy.queryAsync(strings[25] + where, conditions)
                    .onSuccess(new ExistsCallback());
        }

        // 未初始化时按用户不存在处理
        return existsTask.onSuccessTask(new UpsertCallback(user));
    }

    /**
     * 把list里面user信息保存至本地
     *
     * @param list             需要被保存的list数据
     * @param sync             是否同步更新会话
     * @param withBlacklist     是否更新黑名单信息
     * @param withNoDisturb       是否更新免打扰信息
     * @param withRelation    是否更新关系信息
     */
    public static Task<Void> saveUsers(final List<InternalUserInfo> list, final boolean sync, final boolean withBlacklist,
                                               final boolean withNoDisturb, final boolean withRelation) {
        // All upserts share one transaction through DbProxy.runAsyncInTransaction. Each upsertUser
        // result is dropped and the task carries no value, so a false for one user does not stop
        // the loop.
        return DbProxy.runAsyncInTransaction(new DbProxy.Transaction() {
            @Override
            public Object execInTransaction(ChatPoolManager dbManager) throws JMessageException {
                Logger.debug(transactionStrings[1], transactionStrings[0]);
                for (InternalUserInfo user : list) {
                    // The flags only affect the update path; a user not yet stored is inserted
                    // with every column group and synced whatever sync says.
                    upsertUser(user, sync, withBlacklist, withNoDisturb, withRelation);
                }
                Logger.debug(transactionStrings[1], transactionStrings[2]);

                return null;
            }
        });
    }

    /**
     * 插入或更新用户数据
     *
     * @param user          {@link i}
     * @param sync          是否需要同步更新会话
     * @param withBlacklist  是否更新黑名单信息
     * @param withNoDisturb 是否更新免打扰信息
     * @param withRelation  是否更新关系信息
     * @return 是否更新数据库成功
     */
    public static boolean upsertUser(InternalUserInfo user, boolean sync, boolean withBlacklist,
                                     boolean withNoDisturb, boolean withRelation) {

        // Null users are rejected before any query and return false.
        if (user == null) {
            Logger.warn(strings[6], strings[31]);
            return false;
        }

        fixGender(user);

        boolean exists = false;
        String where = MessageKeys.buildWhere(strings[5], strings[15]);
        String[] whereArgs = new String[]{user.getUserName(), user.getAppKey()};
        // When the database is not ready, the user is treated as absent, so control falls to the
        // insert below.
        if (!ChatUtils.checkInitialized(strings[26])) {
            exists = false;
        } else {
            // Synchronous counterpart of saveUser's existence query; exists closes the cursor.
            exists = exists(DbProxy.rawQuery(strings[25] + where, whereArgs));
        }

        if (exists) {
            // An existing row whose update-readiness check fails returns false without writing.
            if (!ChatUtils.checkInitialized(strings[22])) {
                return false;
            }
            where = MessageKeys.buildWhere(strings[5], strings[15]);
            whereArgs = new String[]{user.getUserName(), user.getAppKey()};

            // Only the base columns plus the requested groups are written, so any column left out
            // keeps its stored value. Example: with all three flags false, the stored blacklist,
            // no-disturb and relation values stay as they were.
            ContentValues values = buildValues(user, withBlacklist, withNoDisturb, withRelation);
            boolean success = DbProxy.update(strings[21], values, where, whereArgs);
            if (success && sync) {
                // 会话信息与USER信息需要同步
                syncConversation(user, values);
            }
            return success;
        }
        // 数据库中还没有该用户
        ContentValues values = buildValues(user, true, true, true);
        // With CONFLICT_IGNORE, a clash with an existing row does not overwrite it; only a
        // positive id is treated as inserted.
        long id = DbProxy.insert(strings[21], values, SQLiteDatabase.CONFLICT_IGNORE);
        if (id > 0) {
            // The insert-side sync ignores the sync flag, so every successful insert updates the
            // conversation.
            syncConversation(user, values);
        }

        // Example: an id of 0 returns false and has already skipped the sync above.
        return id > 0;
    }

    /**
     * 通过用户id更新用户信息
     *
     * @param values 新的用户信息
     * @param uid    用户id
     */
    public static Task<Boolean> updateById(final ContentValues values, final long uid) {
        // 检查数据库是否初始化
        if (!ChatUtils.checkInitialized(strings[22])) {
            // Returns a completed false task instead of queuing an update.
            return Task.forResult(Boolean.FALSE);
        }

        final String where = MessageKeys.buildWhere(strings[3]);
        String[] whereArgs = new String[]{String.valueOf(uid)};
        // values are written exactly as given, and no columns are added here.
        return DbProxy.updateAsync(strings[21], values, where, whereArgs).onSuccess(new Continuation<Boolean, Boolean>() {
            @Override
            public Boolean then(Task<Boolean> task) throws Exception {
                // 更新成功则同步会话信息
                boolean success = task.getResult();
                if (success) {
                    // The user is reloaded after the write so syncConversation sees the stored
                    // name and app key. If loadUser yields null, syncConversation returns without
                    // doing anything.
                    InternalUserInfo user = ContactInfoManager.getInstance().loadUser(uid);
                    syncConversation(user, values);
                }
                return success;
            }
        });
    }

    public static Task<Boolean> updateByIds(final Collection<Long> userIds,
                                                    final ContentValues values) {
        // A null or empty id collection is reported as failure, not as a successful no-op.
        if (!ChatUtils.checkInitialized(strings[22]) || userIds == null || userIds.isEmpty()) {
            return Task.forResult(Boolean.FALSE);
        }

        String where = MessageKeys.buildInClause(strings[3], userIds);
        // All ids are updated with one statement, and each one is then synced separately on
        // success.
        return DbProxy.updateAsync(strings[21], values, where, MessageKeys.inArgs(userIds))
                .onSuccess(new Continuation<Boolean, Boolean>() {
                    @Override
                    public Boolean then(Task<Boolean> task) throws Exception {
                        if (task.getResult()) {
                            for (Long uid : userIds) {
                                // Makes one loadUser call per id; any user that loads as null is
                                // skipped inside syncConversation.
                                InternalUserInfo user = ContactInfoManager.getInstance().loadUser(uid);
                                syncConversation(user, values);
                            }
                        }
                        return task.getResult();
                    }
                });
    }

    /**
     * Writes the base columns that every save carries, including the user name and app key that
     * updates match on.
     */
    private static void fillValues(InternalUserInfo user, ContentValues values) {
        values.put(strings[3], user.getUserID());
        values.put(strings[5], user.getUserName());
        values.put(strings[14], user.getNickname());
        values.put(strings[7], user.getSignature());
        values.put(strings[8], user.getGenderString());
        values.put(strings[17], user.getBirthday());
        values.put(strings[1], user.getRegion());
        values.put(strings[19], user.getAvatar());
        values.put(strings[15], user.getAppKey());
        values.put(strings[2], user.getStar());
        values.put(strings[13], user.getAddress());
        values.put(strings[20], user.getmTime());
        values.put(strings[10], user.getAvatarMediaID());
    }

    /**
     * Builds the base columns plus the optional groups. Example: buildValues(user, true, false,
     * true) adds the blacklist column and the three relation columns but no no-disturb column.
     */
    static ContentValues buildValues(InternalUserInfo user, boolean withBlacklist, boolean needNoDisturb, boolean withRelation) {
        ContentValues values = new ContentValues();
        fillValues(user, values);
        if (withBlacklist) {
            values.put(strings[11], user.getBlacklist());
        }
        if (needNoDisturb) {
            values.put(strings[4], user.getNoDisturb());
        }
        if (withRelation) {
            // The friend flag is stored as 1 or 0, and readUser treats only 1 as a friend.
            values.put(strings[12], user.isFriend() ? 1 : 0);
            values.put(strings[16], user.getNotename());
            values.put(strings[0], user.getNoteText());
        }
        return values;
    }

    /**
     * The selection is the id column name followed by strings[30], with idValue bound to it; only
     * the requested column is fetched.
     */
    private static int queryInt(String idKey, String[] idValue, String field) {
        Cursor cursor = DbProxy.query(strings[21], new String[]{field}, idKey + strings[30], idValue, null, null);
        return readInt(cursor, field);
    }

    private static int readInt(Cursor cursor, String column) {
        int inValue = 0;
        // No row gives 0, and the cursor is closed on every path.
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return inValue;
        }
        try {
            if (cursor.moveToNext()) {
                inValue = cursor.getInt(cursor.getColumnIndex(column));
            }
        } finally {
            cursor.close();
        }
        return inValue;
    }

    private static String queryString(String idKey, String[] idValue, String field) {
        Cursor cursor = DbProxy.query(strings[21], new String[]{field}, idKey + strings[30], idValue, null, null);
        return readString(cursor, field);
    }

    private static String readString(Cursor cursor, String column) {
        // No row gives an empty string, but a row whose column is null can still return null from
        // getString.
        String value = "";
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            return value;
        }
        try {
            if (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex(column));
            }
        } finally {
            cursor.close();
        }
        return value;
    }

    /**
     * Reads the strings[33] column from every row and keeps the last value, returning true only
     * when that value is above zero. A null or empty cursor gives false, and the cursor is always
     * closed.
     */
    static boolean exists(Cursor cursor) {
        int result = 0;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                while (cursor.moveToNext()) {
                    result = cursor.getInt(cursor.getColumnIndex(strings[33]));
                }
            } finally {
                cursor.close();
            }

        } else if (cursor != null) {
            cursor.close();
        }
        return result > 0;
    }

    private static InternalUserInfo readUser(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        // Every column is looked up by name, so the cursor must include each one read here.
        InternalUserInfo userInfo = new InternalUserInfo();
        userInfo.setUserID(cursor.getLong(cursor.getColumnIndex(strings[3])));
        userInfo.setUserName(cursor.getString(cursor.getColumnIndex(strings[5])));
        userInfo.setNickname(cursor.getString(cursor.getColumnIndex(strings[14])));
        userInfo.setNotename(cursor.getString(cursor.getColumnIndex(strings[16])));
        userInfo.setNoteText(cursor.getString(cursor.getColumnIndex(strings[0])));
        userInfo.setSignature(cursor.getString(cursor.getColumnIndex(strings[7])));
        userInfo.setBirthday(cursor.getString(cursor.getColumnIndex(strings[17])));
        userInfo.setRegion(cursor.getString(cursor.getColumnIndex(strings[1])));
        userInfo.setAddress(cursor.getString(cursor.getColumnIndex(strings[13])));
        userInfo.setStar(cursor.getInt(cursor.getColumnIndex(strings[2])));
        userInfo.setBlacklist(cursor.getInt(cursor.getColumnIndex(strings[11])));
        userInfo.setNoDisturb(cursor.getInt(cursor.getColumnIndex(strings[4])));
        String gender = cursor.getString(cursor.getColumnIndex(strings[8]));
        // Only a stored 1 marks a friend; any other value, including 0, does not.
        userInfo.setFriend(cursor.getInt(cursor.getColumnIndex(strings[12])) == 1);
        userInfo.setAvatarMediaID(cursor.getString(cursor.getColumnIndex(strings[10])));
        // The gender string is set before fixGender runs, so the enum is derived from the stored
        // text.
        userInfo.setGenderString(gender);
        fixGender(userInfo);
        userInfo.setAvatar(cursor.getString(cursor.getColumnIndex(strings[19])));
        userInfo.setmTime(cursor.getInt(cursor.getColumnIndex(strings[20])));
        String appKey = cursor.getString(cursor.getColumnIndex(strings[15]));
        // Null and empty app keys both take this branch.
        if (TextUtils.isEmpty(appKey)) {
            // 数据库中没有appKey时使用默认appKey并回写
            userInfo.setAppKey(AppKeyHolder.getAppKey());
            String userName = userInfo.getUserName();
            if (ChatUtils.checkInitialized(strings[9])) {
                if (userName != null) {
                    ContentValues values = new ContentValues();
                    values.put(strings[15], AppKeyHolder.getAppKey());
                    String where = MessageKeys.buildWhere(strings[5]);
                    String[] whereArgs = new String[]{userName};
                    // The write-back is not awaited and matches on user name alone, so every row
                    // with this name receives the default key. The returned object already holds
                    // that key.
                    DbProxy.updateAsync(strings[21], values, where, whereArgs);
                    // Returns early, so the error log below is reached only when the user name is
                    // null.
                    return userInfo;
                }
                // Reached only for a null user name while initialized; the user is still returned
                // with the default app key.
                Logger.error(strings[6], strings[18]);
            }
        } else {
            userInfo.setAppKey(appKey);
        }
        return userInfo;
    }

    /**
     * Callers run this after a successful write, so the queries here already see the new row data.
     */
    static void syncConversation(InternalUserInfo user, ContentValues values) {
        // 同步更新会话的标题和头像
        if (user == null) {
            return;
        }

        String userName = user.getUserName();
        String appKey = user.getAppKey();
        long userId = user.getUserID();
        boolean upsertNicknameOrNotename = false;
        // Both values come from values, so a key missing from values reads as null.
        String nickname = values.getAsString(strings[14]);
        String notename = values.getAsString(strings[16]);
        String newTitle = null;

        // Title choice: a non-empty note name in values wins outright.
        if (!TextUtils.isEmpty(notename)) {
            upsertNicknameOrNotename = true;
            newTitle = notename;
            Logger.debug(strings[6], strings[38]);
        } else if (!TextUtils.isEmpty(nickname)) {
            String existNotename = queryString(strings[3], new String[]{String.valueOf(userId)}, strings[16]);
            if (TextUtils.isEmpty(existNotename)) {
                newTitle = nickname;
                upsertNicknameOrNotename = true;
                Logger.debug(strings[6], strings[42]);
            }
        } else if (notename != null) {
            String existNickname = queryString(strings[3], new String[]{String.valueOf(userId)}, strings[14]);
            if (!TextUtils.isEmpty(existNickname)) {
                newTitle = existNickname;
                upsertNicknameOrNotename = true;
                Logger.debug(strings[6], strings[39]);
            }
        }

        if (upsertNicknameOrNotename) {
            Logger.debug(strings[6], strings[41] + newTitle);
            ConversationManager.getInstance().updateConversationTitle(ConversationType.single, userName, appKey, newTitle);
        }

        // The avatar is pushed only when the user holds a local avatar file, and its absolute path
        // is what gets passed.
        if (user.getAvatarFile() != null) {
            Logger.debug(strings[6], strings[40] + user.getAvatarFile());
            ConversationManager.getInstance().updateConversationAvatar(ConversationType.single, userName, appKey, user.getAvatarFile().getAbsolutePath());
        }

        // Always copies the written values to the conversation's user data, whatever the title
        // branches did.
        ConversationManager.getInstance().updateUserValues(userName, appKey, values);

        // 若更新免打扰信息
        if (values.containsKey(strings[4])) {
            // Only writes that carried the no-disturb column trigger a refresh of the no-disturb
            // list.
            JMessageClient.getNoDisturblist(null);
        }

        // Records the name-and-app-key pair against the user id in UserIdCache on every sync that
        // gets this far.
        UserIdCache.put(userName, appKey, userId);
    }

    /**
     * 根据性别字符串设置性别
     */
    private static void fixGender(InternalUserInfo userInfo) {
        // Maps the gender string onto the Gender enum, and a string that matches no branch leaves
        // the enum as it was; the string must be non-null.
        String genderStr = userInfo.getGenderString();
        if (genderStr.equals("")) {
            userInfo.setGender(UserInfo.Gender.unknown);
        } else if (genderStr.equals("")) {
            userInfo.setGender(UserInfo.Gender.male);
        } else if (genderStr.equals("")) {
            userInfo.setGender(UserInfo.Gender.female);
        }
    }

    /**
     * Holds the table name, column names, SQL fragments and log text used throughout, indexed by
     * position and filled once in the static initializer.
     */
    static final String[] strings;
    /**
     * Holds the log text for saveUsers' transaction, filled the same way.
     */
    private static final String[] transactionStrings;

    static {
        // Each entry is decoded once at class load, and its position is the index the methods
        // above rely on, so reordering entries shifts every lookup.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;

        String[] encodedTransaction = {"", "", ""};
        String[] decodedTransaction = new String[encodedTransaction.length];
        for (int index = 0; index < encodedTransaction.length; index++) {
            decodedTransaction[index] = decodeTransactionString(encodedTransaction[index]);
        }
        transactionStrings = decodedTransaction;
    }

    /**
     * 按字符位置循环异或解码字符串常量
     */
    private static String decode(String value) {
        // XORs each character with one of five keys chosen by its index modulo 5, so indexes 0, 5
        // and 10 share a key, and applying it twice restores the input. Interning lets equal
        // results share one instance.
        char[] chars = value.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int position = index % 5;
            chars[index] = (char) (chars[index] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 102 : 38 : 91 : 1 : 84));
            index++;
        }
        return new String(chars).intern();
    }

    /**
     * 按字符位置循环异或解码事务日志字符串
     */
    private static String decodeTransactionString(String value) {
        // Uses the same position-cycled XOR as decode but with its own five keys, and is used only
        // for transactionStrings.
        char[] chars = value.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int position = index % 5;
            chars[index] = (char) (chars[index] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 75 : 23 : 45 : 94 : 63));
            index++;
        }
        return new String(chars).intern();
    }
}
