/*
 * Only shows activity_raj_rules; MenuTest expects its root view to be a TextView showing
 * R.string.rules_text.
 */
package com.prisario;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class RajRulesActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_raj_rules);
    }
}
