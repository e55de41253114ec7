package cn.zensaro.biz.task;

import cn.zensaro.biz.message.Stamp;

import unnamed.Persisted;

public final class ConversationUpdateTask extends Command {

    public ConversationUpdateTask(long sync, int seed, int sign, long requestId, long uid) {
        super(66, uid, requestId);
        this.sequence = sync;
        this.state = sign;
        this.kind = seed;
    }

    @Persisted long sequence;
    @Persisted int state;
    @Persisted int kind;

    @Override
    final Envelope buildPacket(long uid, String token) {

        Stamp.Builder builder = Stamp.newBuilder();
        builder.setState(state).setSequence(sequence).setKind(kind);

        return new Envelope(66, 1, uid, token, builder.build());
    }

    @Override
    public final void onNoResponse() {
    }

    @Override
    public final void handleResponse(Envelope request) {
    }

    @Override
    public final void onResponse(String text) {
    }

}
