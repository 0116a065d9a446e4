/*
 * Walks constraint-layout dependency graphs made of WidgetRun objects and their start and end
 * DependencyNodes. resolveTerminalWidget recurses from a run into the runs linked from its start
 * and end nodes, clearing isTerminalWidget for one side as it goes. getMinPosition and
 * getMaxPosition recurse forward from a node while carrying an offset, add each target node's c to
 * it, and return the smallest or largest value reached. Runs of type b end a position walk at the
 * offset given. The constructor counts instances in a static counter and starts an empty runs
 * list.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.ChainRun;
import androidx.constraintlayout.solver.widgets.analyzer.Dependency;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;
import androidx.constraintlayout.solver.widgets.analyzer.b;

import java.util.ArrayList;

public class RunDependencyResolver {
    public WidgetRun run;
    public ArrayList<WidgetRun> runs;
    /**
     * Static, so it counts instances across the whole process and is never reset here.
     */
    public static int instanceCount = 0;

    public RunDependencyResolver(WidgetRun run, int orientation) {
        instanceCount++;
        this.run = run;
        this.runs = new ArrayList<>();
    }

    // Clears the terminal flag of every run reachable from this run's start and end dependencies.
    public final boolean resolveTerminalWidget(WidgetRun run, int side) {
        // A run whose flag for this side is already false stops the recursion; the method returns
        // false on every path, so only the change to the flags matters.
        if (!run.a_4.isTerminalWidget[side]) {
            return false;
        }

        DependencyNode leftStart = run.start;
        for (Dependency dependency : leftStart.f) {
            if (dependency instanceof DependencyNode) {
                DependencyNode node = (DependencyNode) dependency;
                WidgetRun nextRun = node.a;
                if (nextRun != run) {
                    // Only links that land on another run's start node are followed; links to any
                    // other node of that run are skipped.
                    if (node != nextRun.start) {
                        continue;
                    }
                    // A chain run's own flag is left alone and each run in its list e is resolved
                    // instead, while any other run except type b has its flag cleared.
                    if (run instanceof ChainRun) {
                        ChainRun chainRun = (ChainRun) run;
                        for (WidgetRun r : chainRun.e) {
                            resolveTerminalWidget(r, side);
                        }
                    } else if (!(run instanceof b)) {
                        run.a_4.isTerminalWidget[side] = false;
                    }
                    resolveTerminalWidget(node.a, side);
                }
            }
        }

        DependencyNode rightEnd = run.end;
        // The end node is scanned with the same rules as the start node, again following only
        // links into another run's start node.
        for (Dependency dependency : rightEnd.f) {
            if (dependency instanceof DependencyNode) {
                DependencyNode node = (DependencyNode) dependency;
                WidgetRun nextRun = node.a;
                if (nextRun != run) {
                    if (node != nextRun.start) {
                        continue;
                    }
                    if (run instanceof ChainRun) {
                        ChainRun chainRun = (ChainRun) run;
                        for (WidgetRun r : chainRun.e) {
                            resolveTerminalWidget(r, side);
                        }
                    } else if (!(run instanceof b)) {
                        run.a_4.isTerminalWidget[side] = false;
                    }
                    resolveTerminalWidget(node.a, side);
                }
            }
        }
        return false;
    }

    // Smallest position reachable by following the node's dependencies from the given offset.
    public final long getMinPosition(DependencyNode startWidget, long firstOffset) {
        WidgetRun run = startWidget.a;
        // Type b runs end the walk and report the incoming offset unchanged.
        if (run instanceof b) {
            return firstOffset;
        }
        int count = startWidget.f.size();
        long position = firstOffset;
        for (int i = 0; i < count; i++) {
            Dependency dependency = startWidget.f.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode output = (DependencyNode) dependency;
                // Links back into the same run are skipped, so each step of the recursion moves to
                // a different run.
                if (output.a != run) {
                    // The child is explored at its c plus this node's offset; for example, an
                    // offset of 100 with c = -8 continues at 92, and the smallest result over all
                    // branches is kept.
                    long offset = getMinPosition(output, output.c + firstOffset);
                    position = Math.min(position, offset);
                }
            }
        }
        // From a run's end node the walk also steps back across the run's wrap dimension: with an
        // offset of 100 and a wrap of 40, the start node is explored from 60, and 60 minus start.c
        // is also a candidate.
        if (startWidget == run.end) {
            long wrapDimension = run.getWrapDimension();
            DependencyNode endNode = run.start;
            position = Math.min(Math.min(position, getMinPosition(endNode, firstOffset - wrapDimension)), (firstOffset - wrapDimension) - run.start.c);
        }
        return position;
    }

    // Largest position reachable by following the node's dependencies from the given offset.
    public final long getMaxPosition(DependencyNode startWidget, long firstOffset) {
        WidgetRun run = startWidget.a;
        if (run instanceof b) {
            return firstOffset;
        }
        int count = startWidget.f.size();
        long position = firstOffset;
        for (int i = 0; i < count; i++) {
            Dependency dependency = startWidget.f.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode output = (DependencyNode) dependency;
                if (output.a != run) {
                    long offset = getMaxPosition(output, output.c + firstOffset);
                    position = Math.max(position, offset);
                }
            }
        }
        // This mirrors the minimum case: from the start node the walk jumps forward across the
        // wrap dimension, so an offset of 100 with a wrap of 40 explores the end node from 140 and
        // also considers 140 minus end.c.
        if (startWidget == run.start) {
            long wrapDimension = run.getWrapDimension();
            DependencyNode endNode = run.end;
            position = Math.max(Math.max(position, getMaxPosition(endNode, firstOffset + wrapDimension)), (firstOffset + wrapDimension) - run.end.c);
        }
        return position;
    }
}
