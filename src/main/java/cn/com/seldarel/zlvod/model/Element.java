/*
 * Models a tree of named text nodes, where each node holds a tag, a text value and a list of child
 * nodes. find searches the subtree depth-first, and get and set reach any descendant by tag
 * through it, so the first match in that order wins.
 */
package cn.com.seldarel.zlvod.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Element {
    /**
     * <br>
     * Description: 文档对象的标签节点名
     */
    private String mTag = "";

    /**
     * <br>
     * Description: 文档对象的节点值
     */
    private String mText = "";

    /**
     * <br>
     * Description: 文档的子节点，如果是叶子节点，则列表为空
     */
    private List<Element> mChildren = new ArrayList<Element>();

    /**
     * <br>
     * Description: 构造方法
     */
    public Element(String tag) {
        if ((tag != null)) {
            mTag = tag;
        }
    }

    /**
     * <br>
     * Description: 构造方法
     */
    public Element(String tag, String text) {
        // If either argument is null, both the tag and the text stay empty.
        if ((tag != null) && (text != null)) {
            mTag = tag;
            mText = text;
        }
    }

    /**
     * <br>
     * 功能简述:获取某个节点的标签名
     */
    public String getTag() {
        return mTag;
    }

    /**
     * <br>
     * 功能简述:设置某个节点的标签名
     */
    public void setTag(String tag) {
        if ((tag != null)) {
            mTag = tag;
        }
    }

    /**
     * <br>
     * 功能简述: 以深度优先方式查找文档树
     */
    public Element find(String tag) {
        // Tags match ignoring case, and a null tag never matches.
        if (mTag.equalsIgnoreCase(tag)) {
            return this;
        }

        if ((mChildren == null) || mChildren.isEmpty()) {
            return null;
        }
        Iterator<Element> iterator = mChildren.iterator();
        // Children are tried in list order, and each child's whole subtree is searched before its
        // next sibling; under a root with children b (holding c) and c, find("c") returns the c
        // inside b.
        while (iterator.hasNext()) {
            Element element = iterator.next();
            Element found = element.find(tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * <br>
     * 功能简述:获取某个节点的标签值
     */
    public String get(String tag) {
        Element element = find(tag);
        // A missing tag and an empty text both give "".
        return element != null ? element.getText() : "";
    }

    /**
     * <br>
     * 功能简述:设置某个节点的标签值
     */
    public void set(String tag, String text) {
        Element element = find(tag);
        if (element == null) {
            // When no node matches, the new node becomes a direct child of this node, not of a
            // deeper one.
            mChildren.add(new Element(tag, text));
        } else {
            element.setText(text);
        }
    }

    /**
     * <br>
     * 功能简述:获取某个节点的标签值
     */
    public String getText() {
        return mText;
    }

    /**
     * <br>
     * 功能简述:设置某个节点的标签值
     */
    public void setText(String text) {
        if ((text != null)) {
            mText = text;
        }
    }

    /**
     * <br>
     * 功能简述: 获取某个节点的子节点列表
     */
    public List<Element> getChildren() {
        return mChildren;
    }

    /**
     * <br>
     * 功能简述: 判断某个节点是否为叶子节点
     */
    public boolean isLeaf() {
        return (mChildren == null) || (mChildren.size() == 0);
    }
}
