/*
 * Drives password recovery by phone: on view creation it fetches a picture captcha, the user types
 * that captcha and a phone number to request an SMS code, and then submits the code with a new
 * password. Network replies arrive in NetRequest callbacks, which parse the JSON with Gson and
 * send messages to the shared handler, so image display, navigation and the resend countdown run
 * on the handler's thread. The countdown field is shared: getPhoneCode refuses to send while it is
 * above zero, and the handler counts it down once a second.
 */
package com.cyvavex.kwc.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.EmailCodeBean;
import com.cyvavex.kwc.model.ImageCodeBean;
import com.cyvavex.kwc.model.LoginBean;
import com.cyvavex.kwc.model.RegisterBean;
import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.MobileInfoUtil;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.activity.LoginActivity;
import com.cyvavex.kwc.view.activity.MainActivity;

public class FindPassPhoneFragment extends Fragment {

  /**
   * Set to the hosting activity in onCreateView; toasts, intents and the IMEI lookup use it, so it
   * is null before the view is created.
   */
  public Context context;

  @BindView(R.id.et_email)
  public EditText etphone;
  @BindView(R.id.iv_verification)
  public ImageView ivverification;
  @BindView(R.id.et_verification)
  public EditText etverification;
  @BindView(R.id.et_code)
  public EditText etcode;
  @BindView(R.id.et_password)
  public EditText etpassword;
  @BindView(R.id.tv_get_code)
  TextView tvgetcode;
  public Unbinder bind;
  /**
   * Seconds left before another SMS code may be requested, where 0 means a request is allowed;
   * only the handler changes it.
   */
  private int countdown;

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_findpass_phone, container, false);
    // Binding must come before getImgCode, which uses etverification directly and the image view
    // through the handler.
    bind = ButterKnife.bind(this, view);
    context = getActivity();
    getImgCode();
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the views bound in onCreateView; after this the bound fields are null.
    bind.unbind();
  }

  /**
   * 获取图形验证码
   */
  public void getImgCode() {
    // Posting the reset queues it on the view's thread, so this method can also be called from the
    // failure branch of the SMS request callback.
    etverification.post(new Runnable() {
      @Override
      public void run() {
        etverification.setText("");
      }
    });
    NetUtil.getImageCode(MobileInfoUtil.getIMEI(context, getActivity()), new NetRequest() {
      @Override
      public void onSuccess(String response) {
        if (response != null) {
          ImageCodeBean bean = new Gson()
              .fromJson(response, new TypeToken<ImageCodeBean>() {
              }.getType());
          // Only code 0 shows a new image; any other code, or a null response, leaves the old
          // image in place.
          if (bean.getCode() == 0) {
            Message msg = handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("code", bean.getData());
            msg.setData(bundle);
            msg.what = 0;
            handler.sendMessage(msg);
          }
        }
      }
    });
  }

  /**
   * 获取手机验证码
   */
  @OnClick(R.id.tv_get_code)
  public void getPhoneCode() {
    // While a countdown is running the tap does nothing, not even a toast.
    if (countdown == 0) {
      String imgcode = etverification.getText().toString().trim();
      String number = etphone.getText().toString().trim();
      if (TextUtils.isEmpty(imgcode)) {
        ToastUtil.showToast(context, "请输入图形验证码");
      } else if (TextUtils.isEmpty(number)) {
        ToastUtil.showToast(context, "请输入手机号");
      } else if (number.length() != 11) {
        ToastUtil.showToast(context, "手机号格式不正确");
      } else {
        ProgressDlgUtil.show(context, "正在发送验证码");
        //noinspection ConstantConditions
        NetUtil.getPhoneCode(number, imgcode, MobileInfoUtil.getIMEI(context, getActivity()), "2",
            new NetRequest() {
              @Override
              public void onSuccess(String response) {
                if (response != null) {
                  EmailCodeBean bean = new Gson()
                      .fromJson(response, new TypeToken<EmailCodeBean>() {
                      }.getType());
                  // ToastUtil shows the toasts on the UI thread.
                  if (bean.getCode() == 0) {
                    ToastUtil.showToast(context, "验证码发送成功");
                    // Message 2 starts the 59-second countdown shown on tvgetcode.
                    handler.sendEmptyMessage(2);
                  } else {
                    // A failed send loads a fresh captcha and clears the typed one, so the user
                    // must enter the new image's text before retrying.
                    getImgCode();
                    if (TextUtils.isEmpty(bean.getMsg())) {
                      ToastUtil.showToast(context, bean.getMsg());
                    } else {
                      ToastUtil.showToast(context, bean.getMsg());
                    }
                  }
                }
              }
            });
      }
    }
  }

  /**
   * 刷新图形验证码
   */
  @OnClick(R.id.tv_verification_refresh)
  public void onClick() {
    getImgCode();
  }

  /**
   * 密码显示功能
   */
  @OnClick(R.id.iv_pass)
  public void showPass(ImageView iv) {
    if (iv.isSelected()) {
      etpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      etpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    iv.setSelected(!iv.isSelected());
  }

  /**
   * 确认提交
   */
  @OnClick(R.id.btn_sure)
  public void submit() {
    String code = etcode.getText().toString().trim();
    String newpassword = etpassword.getText().toString().trim();
    String ymail = etphone.getText().toString().trim();
    String type = "phone";
    // All three fields are required; the SMS code is not length-checked here, only the password
    // below.
    if (TextUtils.isEmpty(code) || TextUtils.isEmpty(newpassword) || TextUtils
        .isEmpty(ymail)) {
      ToastUtil.showToast(context, "请将信息填写完整");
    } else {
      // The minimum is 6 characters after trimming; for example "abc12" (5 characters) is rejected
      // before any request is made.
      if (newpassword.length() < 6) {
        ToastUtil.showToast(getActivity(), "密码长度不能少于6位");
      } else {
        ProgressDlgUtil.show(context, "正在验证信息");
        //noinspection ConstantConditions
        NetUtil.findPassword(code, newpassword, ymail, type, new NetRequest() {
          @Override
          public void onSuccess(String response) {
            if (response != null) {
              RegisterBean bean = new Gson()
                  .fromJson(response, new TypeToken<RegisterBean>() {
                  }.getType());
              if (bean.getCode() == 0) {
                // Success goes through message 1, which opens login with the phone number
                // pre-filled and closes this screen.
                handler.sendEmptyMessage(1);
              } else {
                ToastUtil.showToast(context, bean.getMsg());
              }
            }
          }
        });
      }
    }

  }

  /**
   * Logs in with the phone field and the new password; on code 0 the raw JSON reply is stored
   * under "SP_USER_LOGIN" and MainActivity replaces the current activity.
   */
  private void onLogin() {
    String name = etphone.getText().toString().trim();
    String password = etpassword.getText().toString().trim();
    //noinspection ConstantConditions
    NetUtil.login(name, password, MobileInfoUtil.getIMEI(getContext(), getActivity()), "",
        new NetRequest() {
          @Override
          public void onSuccess(String response) {
            if (response != null) {
              LoginBean bean = new Gson()
                  .fromJson(response, new TypeToken<LoginBean>() {
                  }.getType());
              if (bean.getCode() == 0) {
                PrefUtil.putString(context, "SP_USER_LOGIN", response);
                Intent register = new Intent(context, MainActivity.class);
                startActivity(register);
                getActivity().finish();
              } else {
                ToastUtil.showToast(context, bean.getMsg());
              }
            }
          }
        });
  }

  /**
   * Created without a Looper argument, it handles messages on the looper of the thread that builds
   * the fragment: 0 shows the captcha, 1 navigates to login, 2 starts the countdown and 3 is one
   * countdown tick.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 0:
          String code = msg.getData().getString("code");
          // The string payload from the captcha reply is turned into a Bitmap by CommonUtil before
          // display.
          Bitmap bitmap = CommonUtil.stringtoBitmap(code);
          ivverification.setImageBitmap(bitmap);
          break;
        case 1:
          Intent intent = new Intent(context, LoginActivity.class);
          intent.putExtra("account", etphone.getText().toString().trim());
          startActivity(intent);
          getActivity().finish();
          break;
        case 2://发送验证码成功
          countdown = 59;
          tvgetcode.setTextColor(CommonUtil.getColor(R.color._CCCCCC));
          // The first tick is sent at once, so "59s" appears without a one-second delay.
          Message myMsg = handler.obtainMessage(3);
          handler.sendMessage(myMsg);
          break;

        case 3://倒计时
          // Once the fragment is detached, ticks stop rescheduling and the chain ends.
          if (getActivity() != null) {
            // Trace: 59 shows "59s" and becomes 58, a second later "58s" is shown, and so on;
            // after "1s" it becomes 0, and the next tick restores the text colour and the original
            // label.
            if (countdown > 0) {
              tvgetcode.setText(countdown + "s");
              countdown--;
              Message message = handler.obtainMessage(3);
              handler.sendMessageDelayed(message, 1000);
            } else {
              tvgetcode.setTextColor(CommonUtil.getColor(R.color._757575));
              tvgetcode.setText("获取验证码");
            }
          }
          break;
      }
    }
  };

}
