/*
 * Row of the KJDB table named User. It holds one account's id, telephone, username, password, add
 * time and android_touxiang value, which are read and written through plain getters and setters.
 */
package cn.com.seldarel.zlvod.model;

import org.kymjs.aframe.database.annotate.Id;
import org.kymjs.aframe.database.annotate.Table;

@Table(name = "User")
public class User{
    /**
     * Marks id as the table's key column for KJDB; android_id is a separate ordinary column.
     */
    @Id
    private int id;
    private int android_id;
    private String android_telephone;
    private String android_username;
    private String android_pwd;
    private String android_addtime;
    private String android_touxiang;
    public int getAndroid_id() {
        return android_id;
    }
    public void setAndroid_id(int android_id) {
        this.android_id = android_id;
    }
    public String getAndroid_telephone() {
        return android_telephone;
    }
    public void setAndroid_telephone(String android_telephone) {
        this.android_telephone = android_telephone;
    }
    public String getAndroid_username() {
        return android_username;
    }
    public void setAndroid_username(String android_username) {
        this.android_username = android_username;
    }
    public String getAndroid_pwd() {
        return android_pwd;
    }
    public void setAndroid_pwd(String android_pwd) {
        this.android_pwd = android_pwd;
    }
    public String getAndroid_addtime() {
        return android_addtime;
    }
    public void setAndroid_addtime(String android_addtime) {
        this.android_addtime = android_addtime;
    }
    /**
     * Keep this no-argument constructor: because the full constructor is also declared, Java adds
     * no default one.
     */
    public User() {
        super();
    }
    public String getAndroid_touxiang() {
        return android_touxiang;
    }
    public void setAndroid_touxiang(String android_touxiang) {
        this.android_touxiang = android_touxiang;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * Sets every field, including id, in parameter order; id and android_id are both ints and are
     * easy to swap by position.
     */
    public User(int id, int android_id, String android_telephone,
        String android_username, String android_pwd, String android_addtime,
        String android_touxiang) {
        super();
        this.id = id;
        this.android_id = android_id;
        this.android_telephone = android_telephone;
        this.android_username = android_username;
        this.android_pwd = android_pwd;
        this.android_addtime = android_addtime;
        this.android_touxiang = android_touxiang;
    }
    
   
}
