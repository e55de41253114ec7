/*
 * Reads and writes one NoticeConfig per game and mode as a Gson JSON string in PreferenceStore.
 * The eight public methods only fix the game name and pass the mode on to get or save, which build
 * the same key, so a config saved for a game and mode is read back under that pair alone.
 */
package unnamed;

import com.galvarel.app.base.config.NoticeConfig;
import com.google.gson.Gson;

/**
 * Each game's notice settings, one set for in-app pushes and one for the match-info display, kept
 * as JSON in the app's settings.
 */
public class NoticeConfigs {

    private static final Gson GSON = new Gson();

    private static NoticeConfig get(String game, boolean pushMode) {
        // PreferenceStore returns an empty string for a missing key, and Gson turns empty input
        // into null, so the fallback below gives a fresh default config rather than null.
        NoticeConfig config = GSON.fromJson(PreferenceStore.getString(key(game, pushMode)), NoticeConfig.class);
        return config == null ? new NoticeConfig() : config;
    }

    private static void save(String game, NoticeConfig config, boolean pushMode) {
        PreferenceStore.putString(key(game, pushMode), GSON.toJson(config));
    }

    private static String key(String game, boolean pushMode) {
        // Example: game "lol" with pushMode true gives "notice_lol_push"; with false it gives
        // "notice_lol_show".
        return "notice_" + game + (pushMode ? "_push" : "_show");
    }

    public static NoticeConfig getDotaConfig(boolean pushMode) {
        return get("dota", pushMode);
    }

    public static NoticeConfig getCsConfig(boolean pushMode) {
        return get("cs", pushMode);
    }

    public static NoticeConfig getLolConfig(boolean pushMode) {
        return get("lol", pushMode);
    }

    public static NoticeConfig getKogConfig(boolean pushMode) {
        return get("kog", pushMode);
    }

    public static void saveDotaConfig(NoticeConfig config, boolean pushMode) {
        save("dota", config, pushMode);
    }

    public static void saveCsConfig(NoticeConfig config, boolean pushMode) {
        save("cs", config, pushMode);
    }

    public static void saveLolConfig(NoticeConfig config, boolean pushMode) {
        save("lol", config, pushMode);
    }

    public static void saveKogConfig(NoticeConfig config, boolean pushMode) {
        save("kog", config, pushMode);
    }
}
