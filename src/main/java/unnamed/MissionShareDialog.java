/*
 * Full-screen dialog that shows a QR code for a share link, copies the link to the clipboard, and
 * offers to save the QR image. onCreate sizes the window, binds the views, wires the listeners,
 * and then posts QR creation. A long press on the layout opens a confirm dialog. Confirming saves
 * the bitmap on a worker thread; back on the main thread it shows a toast and broadcasts a media
 * scan for the saved file. The QR code and the copy action both read shareUrl, which is supplied
 * through setShareUrl.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galvarel.app.baselib.R;

import java.io.File;

public class MissionShareDialog extends Dialog {
  private String shareUrl;
  private ImageView ivCode;
  private ImageView ivCopy;
  private ImageView ivCancel;
  private Bitmap qrBitmap;
  private ConfirmDialog saveDialog;

  public MissionShareDialog(@NonNull Context context) {
    super(context, R.style.common_dialog);
  }

  private void copyLink() {
    ClipboardManager manager =
        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    manager.setText(shareUrl);
    ToastUtils.showCustomToast(getContext(),
        "链接已复制成功\n去微信分享给好友吧～", R.layout.toast_mission_layout, Toast.LENGTH_SHORT);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_mission_add_friend);
    // If any setup step throws, the error is printed and the remaining steps are skipped.
    try {
      setCanceledOnTouchOutside(true);
      Window window = getWindow();
      WindowManager.LayoutParams wl = window.getAttributes();
      wl.gravity = Gravity.CENTER;
      wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
      wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
      window.setAttributes(wl);
      initViews();
      setListeners();
      scheduleQrCode();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void scheduleQrCode() {
    // Posting to the view's queue defers creation until the view has been laid out, so getWidth
    // and getHeight report its real size.
    ivCode.post(() -> createQrCode());
  }

  private void setListeners() {
    // saveDialog is created in initViews, so initViews must run before this.
    saveDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
      @Override
      public void onConfirm() {
        saveQrCode();
        if (saveDialog != null) {
          saveDialog.dismiss();
          // Confirming also closes this share dialog, not just the confirm dialog.
          dismiss();
        }
      }

      @Override
      public void cancel() {
        if (saveDialog != null) {
          saveDialog.dismiss();
        }
      }
    });
    findViewById(R.id.rl_dialog_mission_layout).setOnLongClickListener(view -> {
      saveDialog.show();
      saveDialog.setPositiveText("");
      saveDialog.setNegativeText("");
      // Returning false leaves the long press unconsumed.
      return false;
    });
    ivCopy.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        copyLink();
      }
    });
    ivCancel.setOnClickListener(new SafeClickListener() {
      @Override public void onSafeClick(View view) {
        MissionShareDialog.this.dismiss();
      }
    });
  }

  private void initViews() {
    ivCode = findViewById(R.id.iv_mission_code);
    ivCopy = findViewById(R.id.iv_mission_copy_2);
    ivCancel = findViewById(R.id.iv_mission_cancel);
    saveDialog = new ConfirmDialog(getContext(), "", "是否保存二维码?");
  }

  private void createQrCode() {
    ImageView qrCodeImageview = ivCode;
    Bitmap bitmap =
        com.uuzuche.lib_zxing.activity.CodeUtils.createImage(shareUrl, qrCodeImageview.getWidth(),
            qrCodeImageview.getHeight(), null);
    qrCodeImageview.setImageBitmap(bitmap);
    qrBitmap = bitmap;
  }

  public void saveQrCode() {
    com.galvarel.app.base.common.baserx.RxTaskRunner.run(new SubThreadTask<String>() {
      @Override public String onSubThread() {
        try {
          // If the posted QR task has not run yet, qrBitmap is still null, and an empty path is
          // returned.
          if (qrBitmap == null) {
            return "";
          } else {
            return BitmapFileUtils.saveBitmap("", qrBitmap);
          }
        } catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }
    }, new MainThreadTask<String>() {
      @Override public void onMainThread(@NonNull String filePath) {
        // An empty path means no file was written. Otherwise the media scanner is told about the
        // file so it appears in galleries.
        if (TextUtils.isEmpty(filePath)) {
          ToastUtils.show("");
        } else {
          ToastUtils.show("");
          Uri uri = Uri.fromFile(new File(filePath));
          Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
          getContext().sendBroadcast(intent);
        }
      }
    });
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }
}
