package app.web;

import a6.g_2;

import android.content.Intent;
import android.util.Log;

import b8.l_2;

import c8.f;
import c8.j_2;

import com.prisario.MainActivity;
import com.prisario.RajWeb;

import j8.c1_2;
import j8.e0_2;
import j8.o_2;
import j8.p_2;

import java.util.Iterator;
import java.util.Map;

import s6.s_2;

import v5.e_2;
import v5.k_2;
import v5.n;

public final class FirestoreLoader extends f implements l_2 {
    public final RajWeb this$0;

    public FirestoreLoader(RajWeb rajWeb) {
        super(1);
        this.this$0 = rajWeb;
    }

    @Override
    public final Object b(Object o) {
        v5.l_2 snapshot = (v5.l_2) o;
        boolean empty = snapshot.k.b.j.isEmpty();
        s7.f unit = s7.f.a;
        RajWeb web = this.this$0;
        if (!empty) {
            Iterator<k_2> iterator = snapshot.iterator();
            while (true) {
                v5.l_2.a_2 documents = (v5.l_2.a_2) iterator;
                if (!documents.hasNext()) {
                    return unit;
                }
                k_2 document = (k_2) documents.next();
                Map map = document.a();
                d5.b_2.M(map != null, "Data in a QueryDocumentSnapshot should be non-null");
                Log.d("test data", map.values().toString());
                Map data = document.a();
                d5.b_2.M(data != null, "Data in a QueryDocumentSnapshot should be non-null");
                Iterator values = data.values().iterator();
                String result = "";
                while (true) {
                    boolean hasNext = values.hasNext();
                    Object value = null;
                    if (hasNext) {
                        Log.d("test firestore data ", values.next().toString());
                        d5.b_2.n(!e_2.b.matcher("2").find(), "Use FieldPath.of() for field names containing '~*/[]'.");
                        e_2 fieldPath;
                        try {
                            fieldPath = e_2.a("2".split("\\.", -1));
                        } catch (IllegalArgumentException e) {
                            throw new IllegalArgumentException("Invalid field path (2). Paths must not be empty, begin with '.', end with '.', or contain '..'");
                        }
                        g_2 documentData = document.c;
                        if (documentData != null) {
                            s_2 fieldValue = documentData.i(fieldPath.a);
                            if (fieldValue != null) {
                                value = new n(document.a).b(fieldValue);
                            }
                        }
                        result = String.valueOf(value);
                        continue;
                    }
                    Log.d("test res", result);
                    // Builds the coroutine context and starts the checker on the IO dispatcher
                    kotlinx.coroutines.internal.e_2 scope = web.scope;
                    kotlinx.coroutines.scheduling.b_2 ioDispatcher = e0_2.b;
                    v7.f added = ioDispatcher;
                    v7.g_2 emptyContext = v7.g_2.j;
                    v7.f original = scope.j;
                    Boolean falseValue = Boolean.FALSE;
                    p_2 copyableCheck = p_2.j;
                    boolean scopeCopyable = (Boolean) original.f(falseValue, copyableCheck);
                    boolean dispatcherCopyable = (Boolean) ioDispatcher.f(falseValue, copyableCheck);
                    if (scopeCopyable || dispatcherCopyable) {
                        j_2 ref = new j_2<>();
                        ref.j = added;
                        original = original.f(emptyContext, new o_2(ref));
                        if (dispatcherCopyable) {
                            ref.j = ((v7.f) ref.j).f(emptyContext, j8.n.j);
                        }
                        added = (v7.f) ref.j;
                    }
                    v7.f combined = original.Z(added);
                    kotlinx.coroutines.scheduling.c_2 defaultDispatcher = e0_2.a;
                    if (combined != defaultDispatcher && combined.d(v7.e_2.a_2.j) == null) {
                        combined = combined.Z(defaultDispatcher);
                    }
                    j8.a_2 coroutine = new c1_2(combined, true);
                    try {
                        kotlinx.coroutines.internal.g_2.a(d5.b_2.P(new RajChecker(result, web, coroutine)), null);
                        break;
                    } catch (Throwable e) {
                        coroutine.e(d5.b_2.A(e));
                        throw e;
                    }
                }
            }
        }
        Log.d("test firestore", "none");
        web.startActivity(new Intent(web, MainActivity.class));
        web.finish();
        return unit;
    }
}
