package com.fenneno.android.push_lite.utils;

import java.util.LinkedList;

/**
 * A list that keeps only its newest elements: adding beyond the maximum size drops the oldest.
 */
public class SizedLinkedList<T> extends LinkedList<T> {

    private final int maxSize;

    public SizedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T element) {
        boolean added = super.add(element);
        while (size() > maxSize) {
            removeFirst();
        }
        return added;
    }
}
