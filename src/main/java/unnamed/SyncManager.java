package unnamed;

import cn.zensaro.biz.model.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/** The media downloads in progress: later requests for the same media wait for the first. */
public final class SyncManager {
    private static final SyncManager instance = new SyncManager();
    private final Map<String, List<MediaDownloader>> downloaders = new HashMap<>();

    public static SyncManager getInstance() {
        return instance;
    }

    private static String key(MessageInfo message, String mediaId, boolean thumbnail) {
        return message.getTargetType() + "/" + message.getTargetID() + "/" + message.getId() + "/" + mediaId + "/"
                + thumbnail;
    }

    /** Registers a downloader; true when it is the first for this media and should download. */
    public synchronized boolean addDownloader(MessageInfo message, String mediaId, boolean thumbnail,
                                              MediaDownloader downloader) {
        String key = key(message, mediaId, thumbnail);
        List<MediaDownloader> waiting = downloaders.get(key);
        if (waiting == null) {
            waiting = new ArrayList<>();
            downloaders.put(key, waiting);
        }
        waiting.add(downloader);
        return waiting.size() == 1;
    }

    public synchronized List<MediaDownloader> removeDownloaders(MessageInfo message, String mediaId, boolean thumbnail) {
        return downloaders.remove(key(message, mediaId, thumbnail));
    }

    public synchronized void clear() {
        downloaders.clear();
    }
}
