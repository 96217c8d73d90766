/*
 * Stand-in for NetBeans' MIDP SimpleTableModel component, which no registry serves.
 * It holds only the members that hello.HelloMIDlet calls.
 */
package org.netbeans.microedition.lcdui;

/**
 * A table of string values, kept row by row.
 */
public class SimpleTableModel {

    private final String[][] values;

    /**
     * Creates a table model.
     * @param values the rows, each an array of one value a column
     * @param columnNames the names of the columns
     */
    public SimpleTableModel(String[][] values, String[] columnNames) {
        // Column names are ignored here, unlike NetBeans, which keeps them.
        this.values = values;
    }

    /**
     * Returns the number of rows.
     * @return the row count
     */
    public int getRowCount() {
        return values.length;
    }

    /**
     * Returns the value in a cell.
     * @param col the column index
     * @param row the row index
     * @return the value
     */
    public Object getValue(int col, int row) {
        return values[row][col];
    }
}
