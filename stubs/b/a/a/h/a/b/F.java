// Stand-in for libGDX scene2d Table (headless engine stand-in).
package b.a.a.h.a.b;

import b.a.a.h.a.b_2;
import b.a.a.h.a.c.i;

import java.util.ArrayList;

public class F extends WidgetGroup {
    private final ArrayList<e_2> cells = new ArrayList<>();
    private int align = 1;
    private i background;
    private int columns;
    private int rows;
    private float[] columnWidth = new float[0];
    private float[] rowHeight = new float[0];
    private float tablePrefWidth;
    private float tablePrefHeight;
    private boolean sizeInvalid = true;

    public F() {
    }

    public e_2 d(b_2 actor) {
        e_2 cell = new e_2();
        cell.actor = actor;
        e_2 last = cells.isEmpty() ? null : cells.get(cells.size() - 1);
        if (last == null) {
            cell.column = 0;
            cell.row = 0;
        } else if (last.endRow) {
            cell.column = 0;
            cell.row = last.row + 1;
        } else {
            cell.column = last.column + 1;
            cell.row = last.row;
        }
        cells.add(cell);
        if (actor != null) {
            b(actor);
        }
        return cell;
    }

    public void ga() {
        if (!cells.isEmpty()) {
            cells.get(cells.size() - 1).endRow = true;
            invalidate();
        }
    }

    public void e(int align) {
        this.align = align;
    }

    public void setBackground(i background) {
        if (this.background == background) {
            return;
        }
        this.background = background;
        invalidateHierarchy();
    }

    @Override
    public void invalidate() {
        sizeInvalid = true;
        super.invalidate();
    }

    private void computeSize() {
        sizeInvalid = false;
        columns = 0;
        rows = 0;
        for (e_2 cell : cells) {
            columns = Math.max(columns, cell.column + 1);
            rows = Math.max(rows, cell.row + 1);
        }
        columnWidth = new float[columns];
        rowHeight = new float[rows];
        for (e_2 cell : cells) {
            float w = cell.actor == null ? 0 : cell.prefWidth();
            float h = cell.actor == null ? 0 : cell.prefHeight();
            columnWidth[cell.column] = Math.max(columnWidth[cell.column], w + cell.padLeft + cell.padRight);
            rowHeight[cell.row] = Math.max(rowHeight[cell.row], h + cell.padTop + cell.padBottom);
        }
        tablePrefWidth = 0;
        for (float w : columnWidth) {
            tablePrefWidth += w;
        }
        tablePrefHeight = 0;
        for (float h : rowHeight) {
            tablePrefHeight += h;
        }
    }

    @Override
    public float getPrefWidth() {
        if (sizeInvalid) {
            computeSize();
        }
        float width = tablePrefWidth;
        if (background != null) {
            width = Math.max(width, background.m());
        }
        return width;
    }

    @Override
    public float getPrefHeight() {
        if (sizeInvalid) {
            computeSize();
        }
        float height = tablePrefHeight;
        if (background != null) {
            height = Math.max(height, background.n());
        }
        return height;
    }

    @Override
    public void layout() {
        if (sizeInvalid) {
            computeSize();
        }
        float width = L();
        float height = B();
        float extraWidth = Math.max(0, width - tablePrefWidth);
        int expandColumns = 0;
        boolean[] expand = new boolean[columns];
        for (e_2 cell : cells) {
            if (cell.expandX && !expand[cell.column]) {
                expand[cell.column] = true;
                expandColumns++;
            }
        }
        float[] widths = columnWidth.clone();
        if (expandColumns > 0) {
            for (int c = 0; c < columns; c++) {
                if (expand[c]) {
                    widths[c] += extraWidth / expandColumns;
                }
            }
        }
        float contentWidth = 0;
        for (float w : widths) {
            contentWidth += w;
        }
        float x = 0;
        if ((align & 16) != 0) {
            x = width - contentWidth;
        } else if ((align & 8) == 0) {
            x = (width - contentWidth) / 2;
        }
        float y = height;
        if ((align & 4) != 0) {
            y = tablePrefHeight;
        } else if ((align & 2) == 0) {
            y = height - (height - tablePrefHeight) / 2;
        }
        float[] columnX = new float[columns];
        for (int c = 0; c < columns; c++) {
            columnX[c] = x;
            x += widths[c];
        }
        float[] rowTop = new float[rows];
        for (int r = 0; r < rows; r++) {
            rowTop[r] = y;
            y -= rowHeight[r];
        }
        for (e_2 cell : cells) {
            b_2 actor = cell.actor;
            if (actor == null) {
                continue;
            }
            float spotWidth = widths[cell.column] - cell.padLeft - cell.padRight;
            float spotHeight = rowHeight[cell.row] - cell.padTop - cell.padBottom;
            float actorWidth = cell.fillX ? spotWidth : Math.min(cell.prefWidth(), spotWidth);
            float actorHeight = cell.fillY ? spotHeight : Math.min(cell.prefHeight(), spotHeight);
            float actorX = columnX[cell.column] + cell.padLeft;
            float actorY = rowTop[cell.row] - cell.padTop - spotHeight;
            if ((cell.align & 8) == 0) {
                actorX += (cell.align & 16) != 0 ? spotWidth - actorWidth : (spotWidth - actorWidth) / 2;
            }
            if ((cell.align & 4) == 0) {
                actorY += (cell.align & 2) != 0 ? spotHeight - actorHeight : (spotHeight - actorHeight) / 2;
            }
            actor.c(actorX, actorY);
            actor.e(actorWidth, actorHeight);
            validateActor(actor);
        }
    }
}
