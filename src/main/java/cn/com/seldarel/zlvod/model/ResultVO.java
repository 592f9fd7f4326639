/*
 * Response envelope read by Jackson, which skips unknown fields.
 */
package cn.com.seldarel.zlvod.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultVO {

    public String status;
    public String msg;
    public int statusCode;
    public Result result;

    public ResultVO() {

    }

    public ResultVO(boolean success) {
        // status holds the text "true" or "false", not a boolean.
        this.status = success ? "true" : "false";
    }

}
