/*
 * Shows the logged-in user's profile and offers account deregistration. onCreate sets up the
 * status bar and buttons, then refresh fetches the user once through UserApi and fills the
 * nickname, id and avatar views.
 */
package com.ht.money;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.databinding.ActivityEditProfileBinding;
import com.ht.money.manager.UserManager;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.StatusBarUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends BaseActivity {

    private static final String TAG = "HT_AD_" + ProfileActivity.class.getSimpleName();
    private ActivityEditProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.normal_background));
        binding.back.setOnClickListener(v -> finish());
        binding.btnLogout.setOnClickListener(v -> {
            // Only the dialog's confirm button leads to logout, which calls UserManager's logout
            // and then closes this screen.
            MessageDialog.show(
                "是否注销账户",
                "请确认是否注销账户，注销账户后是不可恢复的，下次登录需要重新注册",
                "确认",
                "取消"
            )
            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    logout();
                    dialog.dismiss();
                    return true;
                }
            });
        });
        // Called only here, so the profile is fetched once per creation, not on each resume.
        this.refresh();
    }

    private void logout() {
        UserManager.getInstance().logout();
        finish();
    }

    private void refresh() {
        // Without a login no request is made, and the fields keep their layout defaults.
        if (!MMKVUtils.isLogin()) {
            return;
        }
        ApiClient.getInstance().getApi(UserApi.class).getUser().enqueue(
            new Callback<Res<UserApi.User>>() {
                @Override
                public void onResponse(Call<Res<UserApi.User>> call, Response<Res<UserApi.User>> response) {
                    Res<UserApi.User> res = response.body();
                    // The response body's data fills the nickname, the numeric id as text, and the
                    // avatar parsed as a Uri.
                    UserApi.User user = res.getData();
                    binding.author.setText(user.nickname);
                    binding.tvUserId.setText(String.valueOf(user.id));
                    binding.avatar.setImage(Uri.parse(user.avatar));
                }

                @Override
                public void onFailure(Call<Res<UserApi.User>> call, Throwable t) {
                    // A failure is only logged, and the views are left as they were.
                    HTLog.d(TAG, "获取个人资料失败: " + t.getMessage());
                }
            }
        );
    }
}
