/*
 * Builds each request to the vod service by joining ZLVOD_URL with an endpoint path and hands it
 * to a new KJHttpClient, so the network check runs again on every call. The account calls post
 * form fields built with StringParams. The two order calls put their values straight into the
 * query string and pass no params. Each result goes to the caller's JSONCallBack.
 */
package cn.com.seldarel.zlvod.api;

/**
 * 
 * <p>
 * Package： cn.com.seldarel.zlvod.api
 * </p>
 * 
 * <p>
 * Description：网络工具类
 * </p>
 */

public class ZlvodAPI {
    /**
     * This field is public and not final, so code elsewhere can point every endpoint at another
     * host at runtime.
     */
    public static String ZLVOD_URL = "http://www.vod-service.example/home/";

    /** 请求用户注册 */
    public static void postUserRegister(String telephone, String name,
        String pwd, JSONCallBack resultListener) {
        new KJHttpClient().post(ZLVOD_URL + "Android/reg?", new StringParams()
            .add("telephone", telephone).add("uname", name).add("pwd", pwd)
            .end(), resultListener);
    }
    
    /** 请求用户登陆 */
    public static void postUserLogin(String telephone, String pwd,
        JSONCallBack resultListener) {
        new KJHttpClient().post(ZLVOD_URL + "Android/login?", new StringParams()
            .add("telephone", telephone).add("pwd", pwd).end(), resultListener);
    }

    /** 请求修改密码 */
    public static void postUserUpdate(String telephone, String oldpwd,
        String newpwd, JSONCallBack resultListener) {
        new KJHttpClient().post(ZLVOD_URL + "Android/changePwd?",
            new StringParams().add("telephone", telephone)
                .add("oldpwd", oldpwd).add("newpwd", newpwd).end(), resultListener);
    }
    
    /**
     * 发送短信验证码
     */
    public  static void sendTemplateSMS(String telephone,JSONCallBack resultListener) {
      new KJHttpClient().post(ZLVOD_URL + "Sendsms/sendTemplateSMS?",
          new StringParams().add("telephone", telephone)
             .end(), resultListener);
    }
    /**
     * 忘记密码
     */
    public static void postRestpwd(String pwd, String vef, String telephone,
        JSONCallBack resultListener) {
      // Appending "" turns a null vef or pwd into the text "null" rather than a null value.
      new KJHttpClient().post(ZLVOD_URL + "Sendsms/restpwd?",
          new StringParams().add("vef", vef + "").add("pwd", pwd + "")
              .add("telephone", telephone).end(), resultListener);
    }
    
    /** 下单接口 */
    public static void getOrder_before(String uid,String mid,String round,
        JSONCallBack resultListener) {
      // Values are joined without encoding; for uid 5, mid 7 and round 2 the request ends in
      // ?uid=5&mid=7&round=2.
      new KJHttpClient().get(ZLVOD_URL + "Android/insertPlayerMovies?uid="+uid+"&mid="+mid+"&round="+round, null,resultListener);
    }

    /** 更新资源接口 */
    public static void getOrder_after(String id,
        JSONCallBack resultListener) {
      new KJHttpClient().get(ZLVOD_URL + "Android/updatePlayerMovies?id="+id,null,resultListener);
    }
   
}
