/*
 * Declares storage for ExceptionData records: insert one or many, delete by int id or clear all,
 * and look records up by id or by a long doTime value.
 */
package rogo.iot.module.rogocore.deprecated.dao.entity;

import java.util.Collection;
import java.util.List;

import rogo.iot.module.rogocore.deprecated.entity.ExceptionData;

public interface ExceptionDb {

    void insert(ExceptionData exception);

    void insertAll(Collection<ExceptionData> list);

    void delete(int id);

    void clear();

    List<ExceptionData> getAll();

    ExceptionData get(int id);

    /**
     * This overloads get by parameter type. An int argument selects get(int id), so a doTime
     * literal needs an L suffix or a long cast to reach this method.
     */
    ExceptionData get(long doTime);

    long getCurrent();
}
