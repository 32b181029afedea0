/*
 * Builds the user's profile screen. onCreate inflates the layout, wires the buttons and calls
 * refresh. refresh fetches the user from the server only when logged in, then fills in the
 * nickname, id, avatar, blurred header and balance, and reveals the money, id and withdraw views.
 * The avatar, nickname and edit-profile views share one listener, and withdraw has its own. Both
 * listeners first check the login state: a logged-out tap opens a login dialog whose callback
 * reruns refresh, and a logged-in tap opens the edit screen or the withdraw dialog.
 */
package com.ht.money;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ht.money.api.ApiClient;
import com.ht.money.api.Res;
import com.ht.money.api.UserApi;
import com.ht.money.databinding.ActivityProfileBinding;
import com.ht.money.utils.HTLog;
import com.ht.money.utils.MMKVUtils;
import com.ht.money.utils.NumberUtils;
import com.ht.money.utils.StatusBarUtils;
import com.ht.money.utils.ToastUtil;
import com.ht.money.view.dialog.NewPersonDialog;
import com.ht.money.view.dialog.WithdrawDialog;
import com.ht.money.widget.ResultCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {
    private static final String TAG = "HT_AD_" + "ProfileActivity";
    private AccountClickListener accountClickListener;
    private ActivityProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setTransparentForImageView(this, binding.viewStatusBar);
        binding.close.setOnClickListener(v -> finish());
        binding.setting.setOnClickListener(v -> {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        });
        // One listener instance serves all three views, so they always behave the same.
        accountClickListener = new AccountClickListener();
        binding.avatar.setOnClickListener(accountClickListener);
        binding.nickname.setOnClickListener(accountClickListener);
        binding.editProfile.setOnClickListener(accountClickListener);
        binding.withdraw.setOnClickListener(new WithdrawClickListener());

        // Profile data loads once here; a logged-out user sees the layout as inflated, because
        // refresh returns early.
        refresh();
    }

    private void refresh() {
        // Without a login no request is sent, and the money, id and withdraw views keep their
        // inflated visibility.
        if (!MMKVUtils.isLogin()) return;
        // Retrofit runs the call off the main thread and on Android delivers both callbacks on the
        // main thread, so they can touch views directly.
        ApiClient.getInstance().getApi(UserApi.class).getUser().enqueue(new Callback<Res<UserApi.User>>() {
            @Override
            public void onResponse(Call<Res<UserApi.User>> call, Response<Res<UserApi.User>> response) {
                UserApi.User user = response.body().getData();
                binding.money.setVisibility(View.VISIBLE);
                binding.userId.setVisibility(View.VISIBLE);
                binding.nickname.setText(user.nickname);
                binding.userId.setText(String.valueOf(user.id));
                binding.avatar.setImage(Uri.parse(user.avatar));
                binding.header.blur().setImage(Uri.parse(user.avatar));
                binding.withdraw.setVisibility(View.VISIBLE);
                // The balance comes from the local MMKV store rather than from the fetched user,
                // so it shows whatever value was last saved there.
                binding.money.setText(NumberUtils.formatYuan(MMKVUtils.getBalance()));
            }

            @Override
            public void onFailure(Call<Res<UserApi.User>> call, Throwable t) {
                // Retrofit reaches onFailure only for network or conversion errors; HTTP error
                // statuses arrive in onResponse instead.
                HTLog.d(TAG, "获取个人资料失败: " + t.getMessage());
                ToastUtil.show(ProfileActivity.this, "获取个人资料失败");
            }
        });
    }

    /**
     * The Boolean result is ignored: refresh runs whenever the login dialog reports back, and
     * refresh itself rechecks the login state before fetching.
     */
    private class ProfileLoginCallback implements ResultCallback<Boolean> {

        @Override
        public void callback(Boolean result) {
            refresh();
        }
    }

    private class WithdrawClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // A logged-out user gets the login dialog instead of the withdraw dialog, and a
            // successful login then repopulates the screen through ProfileLoginCallback.
            if (!MMKVUtils.isLogin()) {
                new XPopup.Builder(ProfileActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new NewPersonDialog(ProfileActivity.this, new ProfileLoginCallback()))
                        .show();
            } else {
                new XPopup.Builder(ProfileActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new WithdrawDialog(ProfileActivity.this))
                        .show();
            }
        }
    }

    private class AccountClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (!MMKVUtils.isLogin()) {
                new XPopup.Builder(ProfileActivity.this)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(new NewPersonDialog(ProfileActivity.this, new ProfileLoginCallback()))
                        .show();
            } else {
                // Opening the editor needs a login; this screen is not refetched here when the
                // user returns.
                Intent intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
                startActivity(intent);
            }
        }
    }
}
