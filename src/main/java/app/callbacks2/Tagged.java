package app.callbacks2;

/**
 * 标记接口
 */
public interface Tagged {

}
