package com.lorretec;

import java.io.OutputStream;

/**
 * 基类
 * */
public abstract class BaseOutputStream extends OutputStream{
}
