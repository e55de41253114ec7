/*
 * Command 31 sends one user id as an AddNoDisturbUserRequest. On a response, background work marks
 * that user as no-disturb in the local contact store when the id is nonzero and the code is 0 or
 * 831001; any other outcome logs a warning. Either way, the task then continues with a Completion
 * that carries the header's code and text on getExecutor().
 */
package cn.zensaro.biz.task;

import cn.zensaro.biz.message.AddNoDisturbUserRequest;

import java.util.concurrent.Callable;

import unnamed.ContactInfoManager;
import unnamed.Logger;
import unnamed.Persisted;
import bolts.Task;

public final class AddNoDisturbUserTask extends DefaultCommand {

    public AddNoDisturbUserTask(long userId, long requestId, long uid) {
        // The constructor takes requestId before uid, but the superclass receives uid first.
        super(31, uid, requestId);
        this.userId = userId;
    }

    @Persisted long userId;

    @Override
    final Envelope buildPacket(long uid, String token) {

        AddNoDisturbUserRequest span = AddNoDisturbUserRequest.newBuilder().setUserId(userId).build();

        return new Envelope(31, 1, uid, token, span);
    }

    @Override
    public final void handleResponse(final Envelope request) {
        // Code and text are read on the calling thread, before the background task starts, and
        // both the callable and the Completion use them.
        final int code = request.header.getCode();
        final String text = request.header.getMessage().toStringUtf8();
        Task.callInBackground(new Callable<Void>() {
            // Two entries, built once when this anonymous class is loaded: index 0 is the log tag
            // and index 1 is the prefix for the code.
            private static final String[] callTexts;

            // XOR-decoded string table
            static {
                String[] decoded = new String[2];
                String[] encoded = {"", ""};
                for (int slot = 0; slot < encoded.length; slot++) {
                    char[] chars = encoded[slot].toCharArray();
                    int length = chars.length;
                    int position = 0;
                    while (position < length) {
                        // The key repeats every five positions; position 7 gives keyIndex 2, so
                        // that char is XORed with 4.
                        int keyIndex = position % 5;
                        chars[position] = (char) (chars[position] ^ (keyIndex == 0 ? 11 : keyIndex == 1 ? 76
                                : keyIndex == 2 ? 4 : keyIndex == 3 ? 9 : 121));
                        position++;
                    }
                    decoded[slot] = new String(chars).intern();
                }
                callTexts = decoded;
            }

            @Override
            public Void call() throws Exception {

                // A userId of 0 is never stored. Codes 0 and 831001 both lead to setting the
                // no-disturb flag.
                if (0L != userId && (0 == code || 831001 == code)) {
                    ContactInfoManager.getInstance().setNoDisturb(userId, true);
                } else {
                    // Logs the failing code appended to the prefix; a zero userId with code 0 also
                    // ends up here.
                    Logger.warn(callTexts[0], callTexts[1] + code);
                }
                return null;
            }
        }).continueWith(new Command.Completion(this, code, text), getExecutor());
    }
}
