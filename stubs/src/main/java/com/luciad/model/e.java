package com.luciad.model;

import com.luciad.datamodel.TLcdDataType;

import java.util.List;
import java.util.Set;

// Stand-in for the host toolkit's data model descriptor interface: the data types of a model.
public interface e {
  List<TLcdDataType> getDataModel();

  Set<TLcdDataType> getModelElementTypes();
}
