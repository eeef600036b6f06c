package v5;

import java.util.Iterator;
import java.util.List;

/** Stand-in for a Firestore query snapshot (part of the in-memory Firestore stand-in): its documents. */
public final class l_2 implements Iterable<k_2> {
    public final ViewSnapshot k;

    public l_2(List<k_2> documents) {
        this.k = new ViewSnapshot(new DocumentSet(documents));
    }

    @Override
    public a_2 iterator() {
        return new a_2(k.b.j.iterator());
    }

    public static final class ViewSnapshot {
        public final DocumentSet b;

        ViewSnapshot(DocumentSet documents) {
            this.b = documents;
        }
    }

    public static final class DocumentSet {
        public final List<k_2> j;

        DocumentSet(List<k_2> documents) {
            this.j = documents;
        }
    }

    public static final class a_2 implements Iterator<k_2> {
        private final Iterator<k_2> documents;

        a_2(Iterator<k_2> documents) {
            this.documents = documents;
        }

        @Override
        public boolean hasNext() {
            return documents.hasNext();
        }

        @Override
        public k_2 next() {
            return documents.next();
        }
    }
}
