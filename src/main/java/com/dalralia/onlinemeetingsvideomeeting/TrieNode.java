package com.dalralia.onlinemeetingsvideomeeting;

import android.util.SparseArray;

/**
 * Represents a single node inside a prefix trie structure.
 */
public final class TrieNode {

    /**
     * Null until an entry's key path ends at this node. A later insert along the same path
     * replaces it.
     */
    public EmojiMetadata items;
    public final SparseArray<TrieNode> children;

    public TrieNode(int initialChildArraySize) {
        this.children = new SparseArray<>(initialChildArraySize);
    }

    /**
     * Insert an entry into the trie below this node.
     *
     * @param context      The entry to insert
     * @param startIndex   The index of the key used for the child at this level
     * @param parentLength The last key index; the entry is stored at the node it reaches
     */
    public final void insert(EmojiMetadata context, int startIndex, int parentLength) {
        int current = context.keyAt(startIndex);

        TrieNode child = children == null ? null : children.get(current);
        if (child == null) {
            // A missing child is created on demand under the key at startIndex.
            child = new TrieNode(1);
            children.put(context.keyAt(startIndex), child);
        }

        // Recurses one key deeper per level. For example, startIndex 0 and parentLength 2 store
        // the entry under keys 0, 1 and 2.
        if (parentLength > startIndex) {
            child.insert(context, startIndex + 1, parentLength);
        } else {
            child.items = context;
        }
    }

}
