package com.zalronix.kaoyantkt.adapter.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the chapter tree: a name, a payload bean of type T, its children and whether it is
 * expanded. The level follows from the parents: a root is level 0, its children level 1, and so
 * on.
 */
public class Node<T> {

    private String nodeName;
    private T t;
    private Node<T> parent;
    private List<Node<T>> children = new ArrayList<>();
    /**
     * true while the node's children are shown.
     */
    private boolean expandAble;

    public Node(String nodeName, T t) {
        this.nodeName = nodeName;
        this.t = t;
    }

    public void addChild(Node<T> child) {
        child.parent = this;
        children.add(child);
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    public String getNodeName() {
        return nodeName;
    }

    public T getT() {
        return t;
    }

    /**
     * 0 for a root, parent's level + 1 otherwise.
     */
    public int getParentLevel() {
        return parent == null ? 0 : parent.getParentLevel() + 1;
    }

    public boolean isExpandAble() {
        return expandAble;
    }

    public void setExpandAble(boolean expandAble) {
        this.expandAble = expandAble;
    }

    /**
     * Whether this node is the last child of its parent. A root has no siblings here and gives
     * false.
     */
    public boolean getIsLast() {
        return parent != null && parent.children.get(parent.children.size() - 1) == this;
    }
}
