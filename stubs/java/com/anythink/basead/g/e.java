// Stand-in for the host ad engine (not the real SDK): an own-offer native ad, made from a unit config.
package com.anythink.basead.g;

import android.content.Context;
import android.view.View;

import com.anythink.core.common.e.j;
import com.anythink.core.common.e.q;

import java.util.List;

public class e {
    private final com.anythink.basead.e.i ad;

    public e(Context context, j unit) {
        ad = new com.anythink.basead.e.i(context, new q(unit.getPlacementId(), unit.getOfferId(), com.anythink.basead.e.b_2.a.b),
                unit.getDeeplink());
    }

    public void a(com.anythink.basead.f.a listener) {
        ad.a(listener);
    }

    public void a(View view) {
        ad.a(view);
    }

    public void a(View view, List<View> clickViews) {
        ad.a(view, clickViews);
    }

    public q e() {
        return (q) ad.a();
    }

    public String b() {
        return ad.b();
    }

    public String f() {
        return ad.c();
    }

    public String g() {
        return ad.d();
    }

    public String h() {
        return ad.e();
    }

    public String i() {
        return ad.f();
    }

    public String j() {
        return ad.g();
    }

    public void k() {
        ad.i();
    }

    public void l() {
        ad.j();
    }
}
