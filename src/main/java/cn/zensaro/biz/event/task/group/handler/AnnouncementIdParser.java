package cn.zensaro.biz.event.task.group.handler;

import cn.zensaro.biz.model.AnnouncementEntity;

import unnamed.JsonCodec;

/** Reads the announcement id out of an announcement event's JSON text. */
public final class AnnouncementIdParser {
    private AnnouncementIdParser() {
    }

    public static Integer parseId(String json) {
        AnnouncementEntity entity = JsonCodec.fromJson(json, AnnouncementEntity.class);
        return entity == null ? null : entity.getAnnounceID();
    }
}
