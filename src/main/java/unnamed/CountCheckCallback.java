/*
 * Turns the row id from an asynchronous insert into the boolean result of saveUser: any id above
 * zero counts as success, and zero or below counts as failure.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
/**
 * 返回 true：插入成功
 * 返回 false：插入失败
 */
final class CountCheckCallback implements Continuation<Long, Boolean> {
    final UpsertCallback upsertCallback;

    CountCheckCallback(UpsertCallback upsertCallback) {
        this.upsertCallback = upsertCallback;
    }

    @Override
    public Boolean then(Task<Long> task) throws Exception {
        return task.getResult() > 0;
    }
}
