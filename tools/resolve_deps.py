#!/usr/bin/env python3
"""Gradle-like resolver for Android (AAR) dependencies, for a Maven build.

Maven mis-resolves androidx/material POMs (dependencies on AARs declared without <type>aar</type>,
exact-version ranges like [1.7.7] that conflict, Kotlin-multiplatform root POMs).  This script reads
the POMs itself (fetching them with mvn into the local repo), picks the highest requested version of
each groupId:artifactId (as Gradle does), skips KMP root modules in favour of their -android/-jvm
variant, takes the type (aar/jar) from <packaging>, and prints a flat <dependency> list (each with a
wildcard exclusion) to paste into pom.xml, plus aars.txt in dependency order (dependents first).

usage: resolve_deps.py ROOTS_FILE OUT_XML OUT_AARLIST   (ROOTS_FILE: g:a:v per line; '# pin g:a:v' pins)
env: M2 = local repo (default ~/.m2/repository)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.environ.get('M2', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    coords = [c for c in coords if not os.path.isfile(pom_path(*c))]
    if not coords: return
    d = tempfile.mkdtemp()
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in coords)
    open(f'{d}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={M2}', '-f', f'{d}/pom.xml', 'dependency:resolve'],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for c in coords:
        if not os.path.isfile(pom_path(*c)): print('MISSING POM', ':'.join(c), file=sys.stderr)

class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        r = ET.parse(pom_path(g, a, v)).getroot()
        t = lambda e, k: (e.find(NS + k).text.strip() if e.find(NS + k) is not None and e.find(NS + k).text else None)
        self.packaging = t(r, 'packaging') or 'jar'
        self.gradle = 'published-with-gradle-metadata' in open(pom_path(g, a, v)).read()
        self.parent = None
        p = r.find(NS + 'parent')
        if p is not None: self.parent = (t(p, 'groupId'), t(p, 'artifactId'), t(p, 'version'))
        self.props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
        pe = r.find(NS + 'properties')
        if pe is not None:
            for e in pe: self.props[e.tag.replace(NS, '')] = (e.text or '').strip()
        self.mgmt = {}
        dm = r.find(NS + 'dependencyManagement')
        if dm is not None:
            for d in dm.iter(NS + 'dependency'):
                if t(d, 'scope') == 'import': continue
                self.mgmt[(t(d, 'groupId'), t(d, 'artifactId'))] = t(d, 'version')
        self.deps = []
        ds = r.find(NS + 'dependencies')
        if ds is not None:
            for d in ds.findall(NS + 'dependency'):
                self.deps.append(dict(g=t(d, 'groupId'), a=t(d, 'artifactId'), v=t(d, 'version'), scope=t(d, 'scope') or 'compile',
                                      optional=t(d, 'optional') == 'true', classifier=t(d, 'classifier')))

poms = {}
def load(g, a, v):
    k = (g, a, v)
    if k not in poms:
        fetch([k]); p = Pom(g, a, v)
        if p.parent:  # merge parent properties / management
            pp = load(*p.parent)
            p.props = {**pp.props, **p.props}; p.mgmt = {**pp.mgmt, **p.mgmt}
        poms[k] = p
    return poms[k]

def subst(s, props):
    for _ in range(5):
        s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        if s2 == s: break
        s = s2
    return s

def norm_version(v):
    v = v.strip()
    if v[0] in '[(':  # range: take the lower (or only) bound
        v = v[1:-1].split(',')[0].strip() or v[1:-1].split(',')[1].strip()
    return v

def vkey(v):
    parts = re.split(r'[.\-]', v); out = []
    q = {'alpha': -4, 'beta': -3, 'rc': -2, 'cr': -2, 'm': -5, 'dev': -6, 'snapshot': -7}
    for x in parts:
        if x.isdigit(): out.append((1, int(x), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', x)
            if m: out.append((0, q.get(m.group(1).lower(), -1), int(m.group(2) or 0)))
            else: out.append((0, 0, x))
    if not any(p[0] == 0 for p in out): out.append((0, 0, 0))  # release > qualifiers
    return out

def main():
    roots, pins, excludes = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.strip()
        if line.startswith('# pin '):
            g, a, v = line[6:].split(':'); pins[(g, a)] = v
        elif line.startswith('# exclude '):
            excludes.add(tuple(line[10:].split(':')))
        elif line and not line.startswith('#'):
            roots.append(tuple(line.split(':')))
    rootv = {(g, a): v for g, a, v in roots}
    selected = dict(rootv); selected.update(pins)
    for _ in range(50):
        requested, order, visited, constraints = {}, [], {}, {}
        queue = [(g, a) for g, a, v in roots]
        while queue:
            ga = queue.pop(0)
            if ga in visited: continue
            visited[ga] = selected[ga]; order.append(ga)
            p = load(ga[0], ga[1], selected[ga])
            if p.gradle:  # androidx POMs list their version-aligned siblings in dependencyManagement
                for cga, cv in p.mgmt.items():
                    if cv: constraints.setdefault(cga, set()).add(norm_version(subst(cv, p.props)))
            fetch_batch = []
            for d in p.deps:
                if d['scope'] not in ('compile', 'runtime') or d['optional'] or d['classifier']: continue
                g, a = subst(d['g'], p.props), subst(d['a'], p.props)
                if (g, a) in excludes or (g, '*') in excludes: continue
                if (g, '*') in pins: pins[(g, a)] = pins[(g, '*')]
                v = d['v'] or p.mgmt.get((g, a))
                if not v: print('no version for', g, a, 'in', ga, file=sys.stderr); continue
                v = norm_version(subst(v, p.props))
                requested.setdefault((g, a), set()).add(v)
                selected.setdefault((g, a), pins.get((g, a), v))
                fetch_batch.append((g, a, selected[(g, a)]))
                queue.append((g, a))
            fetch(fetch_batch)
        new = {}
        for ga in visited:
            if ga in pins: new[ga] = pins[ga]; continue
            c = set(requested.get(ga, ())) | constraints.get(ga, set())
            if ga in rootv: c.add(rootv[ga])
            for suf in ('-android', '-jvm'):  # KMP root X follows its selected variant X-android / X-jvm
                if (ga[0], ga[1] + suf) in visited: c.add(visited[(ga[0], ga[1] + suf)])
                if ga[1].endswith(suf) and (ga[0], ga[1][:-len(suf)]) in visited: c.add(visited[(ga[0], ga[1][:-len(suf)])])
            new[ga] = max(c, key=vkey)
        if all(new[ga] == visited[ga] for ga in visited): break
        for ga, v in new.items():
            if v != visited[ga]: print(f'  upgrade {ga[0]}:{ga[1]} {visited[ga]} -> {v}', file=sys.stderr)
        selected.update(new)
    selected = visited
    result = []
    for ga in order:
        g, a = ga; v = selected[ga]; p = load(g, a, v)
        redirect = any(d['a'] in (a + '-android', a + '-jvm') and subst(d['g'], p.props) == g for d in p.deps)
        typ = 'pom' if (redirect or p.packaging == 'pom') else ('aar' if p.packaging == 'aar' else 'jar')
        result.append((g, a, v, typ))
    with open(sys.argv[2], 'w') as f:
        for g, a, v, typ in result:
            if typ == 'pom': f.write(f'    <!-- {g}:{a}:{v} (KMP root / pom only) -->\n'); continue
            tt = '<type>aar</type>' if typ == 'aar' else ''
            f.write(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}'
                    f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
    with open(sys.argv[3], 'w') as f:
        for g, a, v, typ in result:
            if typ == 'aar': f.write(f'{g}.{a}-{v}\n')
    for g, a, v, typ in result:
        bumped = sorted(requested.get((g, a), set()) - {v}, key=vkey)
        print(f'{typ:4} {g}:{a}:{v}' + (f'   (also requested: {" ".join(bumped)})' if bumped else ''))

main()
