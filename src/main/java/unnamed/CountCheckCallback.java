package unnamed;

/**
 * 返回 true：插入成功
 * 返回 false：插入失败
 */
final class CountCheckCallback implements TaskContinuation<Long, Boolean> {
    final UpsertCallback upsertCallback;

    CountCheckCallback(UpsertCallback upsertCallback) {
        this.upsertCallback = upsertCallback;
    }

    @Override
    public Boolean then(HttpExecutor<Long> httpExecutor) throws Exception {
        return httpExecutor.getResult() > 0;
    }
}
