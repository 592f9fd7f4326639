/*
 * Polymorphic base for ResultVO.result: Jackson picks the subtype by the name in an "@class"
 * property, and no subtypes are listed here.
 */
package cn.com.seldarel.zlvod.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes( {  })
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "@class")
public class Result {
}
