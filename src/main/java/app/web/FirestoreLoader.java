/*
 * Handles a query result for RajWeb. For each returned document it reads field "2", turns it into
 * a string and launches a RajChecker with that string on the IO dispatcher. When the result is
 * empty it opens MainActivity and finishes RajWeb instead. The other field values are only logged.
 */
package app.web;

import a6.g_2;

import android.content.Intent;
import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.prisario.MainActivity;
import com.prisario.RajWeb;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.Map;

import s6.s_2;

import v5.e_2;
import v5.k_2;
import v5.n;

public final class FirestoreLoader extends Lambda implements Function1 {
    public final RajWeb this$0;

    public FirestoreLoader(RajWeb rajWeb) {
        super(1);
        this.this$0 = rajWeb;
    }

    @Override
    public final Object invoke(Object o) {
        v5.l_2 snapshot = (v5.l_2) o;
        boolean empty = snapshot.k.b.j.isEmpty();
        Unit unit = Unit.INSTANCE;
        RajWeb web = this.this$0;
        // The non-empty path only ever leaves through the return inside the loop, so the fallback
        // below runs just for an empty result.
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
                // Stays empty when the document has no values, so the checker gets an empty
                // string, which new URL rejects and RajChecker treats as an error.
                String result = "";
                while (true) {
                    boolean hasNext = values.hasNext();
                    Object value = null;
                    if (hasNext) {
                        Log.d("test firestore data ", values.next().toString());
                        // The same field "2" is resolved on every pass, so result ends as that
                        // field's value however many values the document has.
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
                        // A missing field or missing document data gives the text "null", not an
                        // empty string.
                        result = String.valueOf(value);
                        continue;
                    }
                    Log.d("test res", result);
                    // Builds the coroutine context and starts the checker on the IO dispatcher
                    BuildersKt.launch(web.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RajChecker(result, web, null));
                    // Leaves only the inner loop, so the outer loop moves on to the next document
                    // and one checker is launched per document.
                    break;
                }
            }
        }
        Log.d("test firestore", "none");
        web.startActivity(new Intent(web, MainActivity.class));
        web.finish();
        return unit;
    }
}
