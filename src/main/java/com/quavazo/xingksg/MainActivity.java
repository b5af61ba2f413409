package com.quavazo.xingksg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quavazo.xingksg.bean.AdConfigBean;
import com.quavazo.xingksg.viewmodel.MainViewModel;

/**
 * Main screen: the ski game fills it, and the withdraw button opens the withdraw screen. The ad
 * configuration is fetched here and stored on the application for the withdraw screen's ads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.getAdConfigBean().observe(this, new Observer<AdConfigBean>() {
            @Override
            public void onChanged(AdConfigBean bean) {
                GenieApplication.getInstance().setAdConfigBean(bean);
            }
        });
        viewModel.getAdConfig();
        findViewById(R.id.rl_withdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, WithdrawActivity.class));
            }
        });
    }
}
