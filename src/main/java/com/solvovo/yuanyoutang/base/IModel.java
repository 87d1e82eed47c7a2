package com.solvovo.yuanyoutang.base;

/**
 * model层的基类
 *
 */

public abstract class IModel {
}
