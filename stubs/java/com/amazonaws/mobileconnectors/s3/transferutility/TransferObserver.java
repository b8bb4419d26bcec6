// Stand-in for the AWS SDK's TransferObserver: reports one transfer's outcome to its listener on
// the main thread, including when the listener is set after the transfer ended.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TransferListener listener;
    private TransferState state = TransferState.IN_PROGRESS;
    private long bytes;
    private Exception error;
    private boolean reported;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        synchronized (this) {
            this.listener = listener;
        }
        report();
    }

    synchronized void finish(TransferState state, long bytes, Exception error) {
        this.state = state;
        this.bytes = bytes;
        this.error = error;
    }

    void report() {
        final TransferListener l;
        synchronized (this) {
            if (listener == null || state == TransferState.IN_PROGRESS || reported) return;
            reported = true;
            l = listener;
        }
        // This stub reports no IN_PROGRESS state and makes a single progress call with the full
        // byte count; the real observer reports progress as bytes move.
        main.post(() -> {
            if (error != null) {
                l.onError(id, error);
                l.onStateChanged(id, TransferState.FAILED);
            } else {
                l.onProgressChanged(id, bytes, bytes);
                l.onStateChanged(id, TransferState.COMPLETED);
            }
        });
    }
}
