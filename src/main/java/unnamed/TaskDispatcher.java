/*
 * Sends command packets to the IM server and matches replies to pending tasks. All sending,
 * connecting and closing run in order on one writer thread, so the shared socket and sequence
 * counter are changed only there. Each dispatched task builds its request with the session token;
 * if it is pending under that request id, a timer later ends it with no response unless the entry
 * has been removed or replaced. Each new connection gets a daemon reader thread that parses
 * length-prefixed frames and hands each envelope to the pending task with its request id, to
 * EventRouter for command 13, or to the log.
 */
package unnamed;

import cn.zensaro.biz.event.handler.EventRouter;
import cn.zensaro.biz.message.State;
import cn.zensaro.biz.task.Command;
import cn.zensaro.biz.task.Envelope;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Sends the tasks' packets to the IM server over one connection and hands each reply to the
 * pending task with the same request id; a pending task with no reply in time ends with no response,
 * and one that builds no packet (nothing is sent) ends so at once.
 */
public final class TaskDispatcher {
    private static volatile String host;
    private static volatile int port;
    /**
     * Read when a dispatch runs on the writer thread, not when it is queued; the default is 20000
     * ms.
     */
    private static volatile long responseTimeout = 20000;

    /**
     * The only thread that writes to the socket, connects or closes it; a disconnect queued after
     * some dispatches runs after those packets are written.
     */
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private static Socket socket;
    /**
     * Incremented only on the writer thread, so each written frame gets the next number, starting
     * at 1.
     */
    private static long sequence;

    private TaskDispatcher() {
    }

    /** Points the SDK at an IM server; the next packet connects there. */
    public static void setServer(String serverHost, int serverPort) {
        host = serverHost;
        port = serverPort;
        // Queued behind earlier packets, so those still go to the old server; the next dispatch's
        // connect() finds no socket and opens one to the new host and port.
        disconnect();
    }

    public static void setResponseTimeout(long millis) {
        responseTimeout = millis;
    }

    public static boolean isConnected() {
        Socket current = socket;
        return current != null && current.isConnected() && !current.isClosed();
    }

    public static void dispatch(final Command task, final Cancellable canceller) {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                // A task cancelled while it waited in the queue is finished without building a
                // request or sending anything.
                if (canceller != null && canceller.isCancelled()) {
                    task.onFinish();
                    return;
                }
                CommandRequest request = task.newRequest(SessionStore.getToken());
                // The timer is armed only for the task that is pending under this id. With no
                // envelope the delay is 0, so onNoResponse runs at once on the timer thread.
                if (MessageDispatcher.pendingTasks.get(request.getRequestId()) == task) {
                    watch(request.getRequestId(), task, request.getEnvelope() == null ? 0 : responseTimeout);
                }
                if (request.getEnvelope() == null) {
                    return;
                }
                try {
                    // On a send failure the connection is dropped and the task stays pending, so
                    // its timer ends it after responseTimeout.
                    connect().getOutputStream().write(request.toFrame(++sequence));
                } catch (IOException e) {
                    Logger.warn("TaskDispatcher", "send failed: " + e);
                    close();
                }
            }
        });
    }

    /** Closes the connection after the packets already queued are written. */
    public static void disconnect() {
        writer.execute(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }

    private static void watch(final long requestId, final Command task, long delay) {
        timer.schedule(new Runnable() {
            @Override
            public void run() {
                // Compares by identity: if a reply's handling removed the entry or another task
                // now holds this id, the timer does nothing.
                if (MessageDispatcher.pendingTasks.get(requestId) == task) {
                    task.onNoResponse();
                    MessageDispatcher.pendingTasks.remove(requestId);
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    private static Socket connect() throws IOException {
        if (isConnected()) {
            return socket;
        }
        final Socket opened = new Socket();
        // Waits at most 5000 ms to connect; an IOException here reaches dispatch's catch.
        opened.connect(new InetSocketAddress(host, port), 5000);
        socket = opened;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the socket it was started for, not the shared field, so after a reconnect
                // an old reader ends when its own socket closes.
                read(opened);
            }
        }, "im-reader");
        reader.setDaemon(true);
        reader.start();
        return opened;
    }

    private static void close() {
        if (socket != null) {
            try {
                // Closing the socket makes that socket's blocked reader thread fail with an
                // IOException and end.
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
            socket = null;
        }
    }

    private static void read(Socket from) {
        try {
            DataInputStream in = new DataInputStream(from.getInputStream());
            while (true) {
                // Each frame is a 4-byte big-endian length followed by that many bytes; readInt
                // throws EOFException at end of stream, which ends the loop.
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                ByteBuffer buffer = ByteBuffer.wrap(frame);
                // The first 8 bytes of the frame are read as a long and the buffer, positioned
                // after them, goes to ProtoPacket.
                ProtoPacket packet = new ProtoPacket(buffer.getLong(), buffer);
                Envelope envelope = packet.getMessage();
                if (envelope == null) {
                    continue;
                }
                Command task = MessageDispatcher.pendingTasks.get(envelope.getRequestId());
                if (task != null) {
                    // Runs on the reader thread, not the writer or main thread.
                    task.dispatch(envelope);
                } else if (envelope.getCommand() == 13) {
                    EventRouter.onEvent((State) envelope.getBody());
                } else {
                    Logger.info("TaskDispatcher", "unmatched packet " + envelope);
                }
            }
        } catch (IOException e) {
            Logger.info("TaskDispatcher", "connection closed: " + e);
        }
    }
}
