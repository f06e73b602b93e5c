// Stand-in for the host ad engine (not the real SDK): show config of a loader, made by its builder c_2.a.
package com.anythink.basead.e;

public class c_2 {
    private final int first;
    private final int second;

    c_2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static class a {
        private int first;
        private int second;

        public a a(int value) {
            first = value;
            return this;
        }

        public a b(int value) {
            second = value;
            return this;
        }

        public c_2 a() {
            return new c_2(first, second);
        }
    }
}
