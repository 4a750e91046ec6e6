package app.base

/**
 * 标记接口
 */
interface Marker { }
