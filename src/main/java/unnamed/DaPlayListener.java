/*
 * Defines a Binder listener for cast playback events, each carrying an optional DaCastBean, with a
 * Stub and Proxy pair for calls across processes. A caller gets an instance from asInterface: the
 * local object when it lives in the same process, otherwise a Proxy that packs each call into a
 * Parcel and sends it by transaction code. On the receiving side, Stub.onTransact reads the same
 * layout back and dispatches to the abstract methods. Both sides must agree on the codes (1
 * onStatusChanged, 2 onStart, 3 onComplete, 4 onStop) and on the parcel order: interface token,
 * bean-present flag, bean, then any extra argument.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.bean.DaCastBean;

public interface DaPlayListener extends IInterface {
    void onStart(DaCastBean bean) throws RemoteException;

    void onStatusChanged(DaCastBean bean, boolean flag) throws RemoteException;

    void onStop(DaCastBean bean) throws RemoteException;

    void onComplete(DaCastBean bean) throws RemoteException;

    /**
     * Implementations extend this class to receive events; the constructor registers the object
     * under the interface descriptor so that queryLocalInterface can find it.
     */
    public abstract class Stub extends Binder implements DaPlayListener {
        public Stub() {
            attachInterface(this, "com.hpplay.sdk.source.AIDaPlayListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside 1 to 4 are left to Binder, which handles its own system transactions.
            if (code < 1 || code > 4) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.hpplay.sdk.source.AIDaPlayListener");
            // A leading int of 0 marks a null bean; any other value means a DaCastBean follows.
            DaCastBean bean = data.readInt() != 0 ? DaCastBean.CREATOR.createFromParcel(data) : null;
            if (code == 1) {
                // The boolean is read after the bean, matching the order in which
                // Proxy.onStatusChanged writes it.
                onStatusChanged(bean, data.readInt() != 0);
            } else if (code == 2) {
                onStart(bean);
            } else if (code == 3) {
                onComplete(bean);
            } else {
                onStop(bean);
            }
            // Tells the caller that no exception occurred, which the Proxy's readException
            // expects.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements DaPlayListener {
            private IBinder remote;

            Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public void onStart(DaCastBean bean) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even if the
                // transaction throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (bean != null) {
                        data.writeInt(1);
                        bean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(2, data, reply, 0);
                    // Rethrows any exception that the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStatusChanged(DaCastBean bean, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (bean != null) {
                        data.writeInt(1);
                        bean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The flag goes after the bean, encoded as 1 or 0.
                    data.writeInt(flag ? 1 : 0);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onStop(DaCastBean bean) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (bean != null) {
                        data.writeInt(1);
                        bean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onComplete(DaCastBean bean) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hpplay.sdk.source.AIDaPlayListener");
                    if (bean != null) {
                        data.writeInt(1);
                        bean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static DaPlayListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the local object directly when the binder lives in this process, which
            // avoids marshalling.
            IInterface localInterface = binder.queryLocalInterface("com.hpplay.sdk.source.AIDaPlayListener");
            if (localInterface == null || !(localInterface instanceof DaPlayListener)) {
                return new Proxy(binder);
            }
            return (DaPlayListener) localInterface;
        }
    }

}
