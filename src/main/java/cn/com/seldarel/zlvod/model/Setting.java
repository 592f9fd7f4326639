/*
 * One persisted setting row in the Setting table, holding a name and an on/off type. The
 * two-argument constructor leaves id at 0; setId lets a caller set it.
 */
package cn.com.seldarel.zlvod.model;

import org.kymjs.aframe.database.annotate.Id;
import org.kymjs.aframe.database.annotate.Table;

/**
 * 设置项：1 为 traffic（流量观看提醒），2 为 network（2G/3G/4G网络下观看）；type 1 开，2 关
 */
@Table(name = "Setting")
public class Setting {
    @Id
    private int id;
    private String name;
    private int type;

    public Setting() {
    }

    public Setting(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
