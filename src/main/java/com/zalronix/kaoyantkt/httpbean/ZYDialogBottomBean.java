/*
 * A fixed label-and-id pair for one choice in a bottom dialog; the constructor sets both values
 * once.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 底部选择框的一项：显示名称和对应的 Id
 */
public class ZYDialogBottomBean {

    private String name;
    private String id;

    public ZYDialogBottomBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
