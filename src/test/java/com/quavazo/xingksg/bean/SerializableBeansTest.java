/*
 * Serializes two beans into a byte array and reads them back, then checks that a value inside a
 * nested object survives. Java serialization throws NotSerializableException if the outer bean, or
 * the nested DTO it holds, does not implement Serializable. So each assertion also shows that the
 * whole object graph can be serialized.
 */
package com.quavazo.xingksg.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

/**
 * The beans that claim Serializable serialize with their nested rows and extra data set.
 */
public class SerializableBeansTest {

    /**
     * Writes the bean to memory and reads a new object graph back. The try-with-resources closes,
     * and so flushes, the ObjectOutputStream before toByteArray runs, so the reader sees the
     * complete stream.
     */
    private static Object copy(Object bean) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void beansSerializeWithTheirNestedObjects() throws Exception {
        DrawBean.RowsDTO row = new DrawBean.RowsDTO();
        row.setAdDrawId("draw-1");
        // The row travels inside a singleton list, so this case also covers a bean whose nested
        // objects sit in a List field.
        DrawBean draw = new DrawBean(1, 1, Collections.singletonList(row), 200, "ok");
        assertEquals("draw-1", ((DrawBean) copy(draw)).getRows().get(0).getAdDrawId());

        ATAdInfoBean.UserLoadExtraDataDTO extra = new ATAdInfoBean.UserLoadExtraDataDTO();
        extra.setUserId("user-1");
        ATAdInfoBean info = new ATAdInfoBean();
        info.setUserLoadExtraData(extra);
        assertEquals("user-1", ((ATAdInfoBean) copy(info)).getUserLoadExtraData().getUserId());
    }
}
