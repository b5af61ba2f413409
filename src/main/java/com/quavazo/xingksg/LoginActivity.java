/*
 * Drives login as a chain of LiveData observers. The button hands a WeChat auth code to
 * LoginViewModel.wechatLogin, and a posted UserBean triggers getPlayerInfo. A posted PlayerBean is
 * then stored on GenieApplication, MainActivity opens, and this screen finishes. Both observers
 * are registered before any click, since each step starts only when the previous step's value
 * arrives.
 */
package com.quavazo.xingksg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quavazo.xingksg.bean.PlayerBean;
import com.quavazo.xingksg.bean.UserBean;
import com.quavazo.xingksg.viewmodel.LoginViewModel;

import wechat.WeChatSignIn;

/**
 * Launcher. A tap on the WeChat button logs in with a WeChat auth code, then loads the player,
 * stores it on the application and opens the main screen.
 */
public class LoginActivity extends AppCompatActivity {
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        this.viewModel.getUserBean().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                LoginActivity.this.viewModel.getPlayerInfo();
            }
        });
        this.viewModel.getPlayerBean().observe(this, new Observer<PlayerBean>() {
            @Override
            public void onChanged(PlayerBean bean) {
                GenieApplication.getInstance().setPlayerBean(bean);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // finish takes the login screen off the back stack, so Back from the main screen
                // does not return here; the start test waits on isFinishing to know both requests
                // finished.
                finish();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.viewModel.wechatLogin(WeChatSignIn.requestCode());
            }
        });
    }
}
