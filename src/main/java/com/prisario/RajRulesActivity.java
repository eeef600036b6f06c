package com.prisario;

import android.os.Bundle;

public final class RajRulesActivity extends g.d_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_raj_rules);
    }
}
