/*
 * The menu screen: it shows activity_main and gives play and rules a NavigationClickListener with
 * codes 0 and 1, which MenuTest shows open Rajcar and RajRulesActivity.
 */
package com.prisario;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.web.NavigationClickListener;

public final class MainActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.play).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.rules).setOnClickListener(new NavigationClickListener(this, 1));
    }
}
