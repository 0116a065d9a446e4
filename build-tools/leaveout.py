#!/usr/bin/env python3
"""Recomputes the .java part of the pom's leaveOut list: the files that javac cannot compile yet.

Run from the project root: python3 build-tools/leaveout.py
Entries whose comment starts with 'gap:' and that name a .java file are recomputed; every other entry
(folders, .kt files, entries with another comment) is kept as it is and stays out of the build.
It compiles everything else with javac, drops each file that has an error, and repeats until all that
is left compiles. Each dropped file is written with the class names it could not resolve (its gap), or
with the left-out files that it needs.
"""
import os, re, subprocess, sys, collections

ROOT = os.getcwd()
POM = os.path.join(ROOT, "pom.xml")
pom = open(POM).read()
m = re.search(r"(<leaveOut>\n)(.*?)(\s*</leaveOut>)", pom, re.S)
kept, entries = [], m.group(2).splitlines()
for line in entries:
    path, _, comment = line.strip().partition("#")
    if path.strip() and not (path.strip().endswith(".java") and comment.strip().startswith("gap:")):
        kept.append(line.rstrip())
kept_arg = "\n".join(kept)

def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, text=True, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, **kw)

# the AAR classes and the Kotlin classes, with no javac output; target/src holds every candidate
r = run(["mvn", "-B", "-ntp", "-q", "clean", "compile", "-Dmaven.main.skip=true", "-DleaveOut=" + kept_arg])
if r.returncode:
    sys.exit(r.stdout[-5000:] + "\nthe Kotlin step failed: mend the .kt files (or leave them out by hand) first")
cpfile = os.path.join(ROOT, "target", "leaveout-cp.txt")
run(["mvn", "-B", "-ntp", "-q", "dependency:build-classpath", "-Dmdep.includeScope=compile", "-Dmdep.outputFile=" + cpfile])
cp = os.path.join(ROOT, "target", "classes") + os.pathsep + open(cpfile).read().strip()

src = os.path.join(ROOT, "target", "src")
gen = os.path.join(ROOT, "target", "generated-sources", "r")
def java_files(d):
    return [os.path.join(p, f) for p, _, fs in os.walk(d) for f in fs if f.endswith(".java")]
candidates = set(java_files(src))
generated = java_files(gen)
out = os.path.join(ROOT, "target", "leaveout-classes")
ERR = re.compile(r"^(/\S+\.java):\d+: error: (.*)$")
SYM = re.compile(r"^\s*symbol:\s+(class|variable|method|package)\s+([^\s(]+)")
dropped = collections.OrderedDict()
while True:
    argfile = os.path.join(ROOT, "target", "leaveout-files.txt")
    open(argfile, "w").write("\n".join(sorted(candidates) + generated))
    r = run(["javac", "-nowarn", "-proc:none", "-implicit:none", "-sourcepath", "", "-encoding", "UTF-8",
             "-Xmaxerrs", "1000000", "-d", out, "-cp", cp, "@" + argfile])
    errors = collections.defaultdict(list)
    current = None
    for line in r.stdout.splitlines():
        e = ERR.match(line)
        if e:
            current = e.group(1)
            errors[current].append(e.group(2))
        else:
            s = SYM.match(line)
            if s and current:
                errors[current].append("symbol %s %s" % (s.group(1), s.group(2)))
    bad = [f for f in errors if f in candidates]
    print(f"[leaveout] {len(candidates)} files, {len(bad)} with errors", flush=True)
    if not bad:
        if r.returncode:
            sys.exit(r.stdout[-5000:])
        break
    for f in bad:
        candidates.discard(f)
        dropped[f] = errors[f]

# target/src merges the roots: map each file back to where it lives
origin = {}
roots = [os.path.join(ROOT, "src", "main", "java")]
stubs = os.path.join(ROOT, "stubs")
if os.path.isdir(stubs):
    roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs)) if os.path.isdir(os.path.join(stubs, d))]
for root in roots:
    for f in java_files(root):
        origin[os.path.relpath(f, root)] = os.path.relpath(f, ROOT)

# name each file's gap: the symbols it can't resolve, or the left-out files it needs
left_names = {os.path.splitext(os.path.basename(f))[0] for f in dropped}
lines = []
for f, errs in sorted(dropped.items()):
    missing = collections.Counter()
    rank = {"class": 0, "package": 0, "variable": 1, "method": 2}
    for e in errs:
        if e.startswith("symbol "):
            _, kind, name = e.split()
            missing[(rank[kind], name)] += 1
        elif e.startswith("package ") and e.endswith(" does not exist"):
            missing[(0, e.split()[1])] += 1
    names = [n for (_, n), _ in sorted(missing.items(), key=lambda kv: (kv[0][0], -kv[1]))]
    needs = [n for n in names if n in left_names]
    gaps = [n for n in names if n not in left_names]
    if gaps:
        why = "gap: " + ", ".join(gaps[:4]) + (" ..." if len(gaps) > 4 else "")
    elif needs:
        why = "gap: needs left-out " + ", ".join(needs[:4]) + (" ..." if len(needs) > 4 else "")
    else:
        why = "gap: " + errs[0][:110]
    rel = origin.get(os.path.relpath(f, src), os.path.relpath(f, ROOT))
    why = why.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    lines.append(f"      {rel}  # {why}")
body = "\n".join([l for l in kept] + lines)
pom = pom[:m.start(2)] + body + pom[m.end(2):]
open(POM, "w").write(pom)
print(f"[leaveout] {len(lines)} .java files left out, {len(kept)} entries kept")
