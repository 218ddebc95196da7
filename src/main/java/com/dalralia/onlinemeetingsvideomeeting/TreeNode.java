package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A node of a JSON tree, as a reader returns it for a whole document.
 */
public interface TreeNode {
}
